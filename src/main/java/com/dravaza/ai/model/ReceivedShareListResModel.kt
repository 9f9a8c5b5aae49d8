package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * 我接收的分享列表响应
 */
data class ReceivedShareListResModel(

    @SerializedName("shareId")
    val shareId: Long = 0,

    @SerializedName("otpAppName")
    val otpAppName: String? = null,

    @SerializedName("otpAccount")
    val otpAccount: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("remainingSeconds")
    val remainingSeconds: Int = 0,

    @SerializedName("nextCodeTimestamp")
    val nextCodeTimestamp: Long = 0,

    @SerializedName("period")
    val period: Int = 30,

    @SerializedName("receiveTime")
    val receiveTime: String? = null,

    @SerializedName("expireTime")
    val expireTime: String? = null
)
