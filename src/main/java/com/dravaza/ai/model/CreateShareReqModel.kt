/*
 * Gson-mapped JSON body for creating a share of an asset URI, with share mode and expiry type
 * defaulting to 1.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class CreateShareReqModel(
    @SerializedName("otpAssetUri") val otpAssetUri: String,
    @SerializedName("shareMode") val shareMode: Int? = 1,
    @SerializedName("expireType") val expireType: Int? = 1,
    @SerializedName("customExpireTime") val customExpireTime: String? = null
)
