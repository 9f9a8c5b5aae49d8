/*
 * Request body for adding an OTP entry. appName, account and secret must always be given. otpType,
 * digits, algorithm and period default to 1, 6, 1 and 30, and counter defaults to null.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class AddOtpReqModel(
    @SerializedName("appName")
    val appName: String,

    @SerializedName("account")
    val account: String,

    @SerializedName("secret")
    val secret: String,

    @SerializedName("otpType")
    val otpType: Int? = 1,
    @SerializedName("digits")
    val digits: Int? = 6,
    @SerializedName("algorithm")
    val algorithm: Int? = 1,
    @SerializedName("period")
    val period: Int? = 30,
    @SerializedName("counter")
    val counter: Long? = null
)
