package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 验证码发送响应
 */
data class VerificationCodeResultModel(
    /** 验证码接收者 */
    @SerializedName("receiver") val receiver: String? = null,

    /** 验证码过期时间（秒） */
    @SerializedName("expirationSeconds") val expirationSeconds: Int = 0,

    /** 验证码发送间隔时间（秒） */
    @SerializedName("intervalSeconds") val intervalSeconds: Int = 0,

    /** 调试用验证码 */
    @SerializedName("debugCode") val debugCode: String? = null
)
