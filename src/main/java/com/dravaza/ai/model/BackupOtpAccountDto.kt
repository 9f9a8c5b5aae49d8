/*
 * Gson shape of one OTP account in a backup. The SerializedName keys fix the JSON field names, so
 * renaming a property does not change the backup format.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BackupOtpAccountDto(
    @SerializedName("appName")
    val appName: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("secret")
    val secret: String,
    @SerializedName("otpType")
    val otpType: Int,
    @SerializedName("digits")
    val digits: Int,
    @SerializedName("algorithm")
    val algorithm: Int,
    @SerializedName("period")
    val period: Int,
    @SerializedName("counter")
    val counter: Long,
    @SerializedName("isPrivate")
    val isPrivate: Boolean = false,
)
