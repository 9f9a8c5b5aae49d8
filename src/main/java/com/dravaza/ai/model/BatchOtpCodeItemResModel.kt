/*
 * Holds one shareId's OTP entry from a batch response, read by Gson through the SerializedName
 * keys.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BatchOtpCodeItemResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("code") val code: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Int = 0,
    @SerializedName("nextCodeTimestamp") val nextCodeTimestamp: Long = 0,
    @SerializedName("period") val period: Int = 30,
    @SerializedName("status") val status: Int? = null
)
