package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 重置 PIN（手机号）请求
 */
data class ResetPinByPhoneReqModel(
    @SerializedName("areaCode")
    val areaCode: String,

    @SerializedName("phoneNo")
    val phoneNo: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("newPin")
    val newPin: String,

    @SerializedName("confirmNewPin")
    val confirmNewPin: String
)
