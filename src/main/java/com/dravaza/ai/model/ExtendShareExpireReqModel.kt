/*
 * Gson-mapped JSON body for extending a share's expiry, with the share id and expiry type
 * required.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ExtendShareExpireReqModel(
    @SerializedName("shareId") val shareId: Long,
    @SerializedName("expireType") val expireType: Int,
    @SerializedName("customExpireTime") val customExpireTime: String? = null
)
