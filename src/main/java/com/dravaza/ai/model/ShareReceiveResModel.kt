package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * Attributes         value  remark
 * shareId            Long   eg:1
 * otpAppName         String eg:Github
 * otpAccount         String
 * shareMode          Int    eg:1(Mode 1 远程分享：设备同步) 2(Mode 2 离线分享：二维码同步)
 * expireTime         String (过期时间)
 * </pre>
 */
data class ShareReceiveResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("otpAppName") val otpAppName: String? = null,
    @SerializedName("otpAccount") val otpAccount: String? = null,
    @SerializedName("shareMode") val shareMode: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null
)
