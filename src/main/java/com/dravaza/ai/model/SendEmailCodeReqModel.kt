package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 发送邮箱验证码请求
 */
data class SendEmailCodeReqModel(
    @SerializedName("email")
    val email: String,

    @SerializedName("type")
    val type: Int
)
