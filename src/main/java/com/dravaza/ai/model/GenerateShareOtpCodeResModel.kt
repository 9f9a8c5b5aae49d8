/*
 * Gson-mapped JSON response with a share's current code, its timing and its status.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * which keeps these defaults for absent fields.
 */
data class GenerateShareOtpCodeResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("code") val code: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Int = 0,
    @SerializedName("nextCodeTimestamp") val nextCodeTimestamp: Long = 0,
    @SerializedName("period") val period: Int = 30,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null
)
