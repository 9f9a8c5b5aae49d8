/*
 * One share entry as mapped by Gson from the list response. The two ids default to 0 and every
 * other field to null. Status, expireTime, receiverRemark and receiverUser match the inputs of the
 * status, expiry and recipient formatters.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ShareListResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("otpAppName") val otpAppName: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null,
    @SerializedName("remainingSeconds") val remainingSeconds: Int? = null,
    @SerializedName("receiverUserId") val receiverUserId: Long = 0,
    @SerializedName("receiverUser") val receiverUser: String? = null,
    @SerializedName("receiverRemark") val receiverRemark: String? = null,
    @SerializedName("receiveTime") val receiveTime: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
)
