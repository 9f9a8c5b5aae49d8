/*
 * Holds one one-time-password entry read from JSON by Gson, where each property binds to the key
 * named in its SerializedName and otpCodeRes nests the current code.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and absent keys keep these defaults.
 */
data class OtpAssetResModel(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("otpType")
    val otpType: Int? = null,
    @SerializedName("digits")
    val digits: Int? = null,
    @SerializedName("algorithm")
    val algorithm: Int? = null,
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("counter")
    val counter: Long? = null,
    @SerializedName("sourceType")
    val sourceType: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("otpCodeRes")
    val otpCodeRes: OtpCodeResModel? = null,
    @SerializedName("creationDate")
    val creationDate: String? = null,
)
