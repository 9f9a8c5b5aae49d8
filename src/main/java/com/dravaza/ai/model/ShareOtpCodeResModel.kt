/*
 * Holds a single shared OTP response read by Gson; unlike the batch item, it adds expireTime and a
 * nullable isRevoked flag.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ShareOtpCodeResModel(
    @SerializedName("code") val code: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Int = 0,
    @SerializedName("expireTime") val expireTime: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("isRevoked") val isRevoked: Boolean? = null
)
