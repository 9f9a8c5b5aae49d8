package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 忘记密码（手机号）请求
 */
data class ResetPasswordReqModel(
    @SerializedName("areaCode")
    val areaCode: String,

    @SerializedName("phoneNo")
    val phoneNo: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("newPassword")
    val newPassword: String
)
