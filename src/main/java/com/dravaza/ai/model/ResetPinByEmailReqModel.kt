package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 重置 PIN（邮箱）请求
 */
data class ResetPinByEmailReqModel(
    @SerializedName("email")
    val email: String?,

    @SerializedName("code")
    val code: String,

    @SerializedName("newPin")
    val newPin: String,

    @SerializedName("confirmNewPin")
    val confirmNewPin: String
)
