package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * OTP 更新请求
 */
data class UpdateOtpReqModel(
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("account") val account: String? = null
)
