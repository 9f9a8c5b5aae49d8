package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 邮箱验证码验证请求
 */
data class VerifyEmailCodeReqModel(
    /** 邮箱号 */
    @SerializedName("email") val email: String,

    /** 验证码 */
    @SerializedName("code") val code: String,

    /** 验证码类型 */
    @SerializedName("type") val type: Int
)
