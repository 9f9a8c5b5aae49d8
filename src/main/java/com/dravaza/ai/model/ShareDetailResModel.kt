/*
 * Gson response describing one share, with raw status code and timestamp strings.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys keep the defaults: shareId 0, every other field null.
 */
data class ShareDetailResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("otpAppName") val otpAppName: String? = null,
    @SerializedName("shareMode") val shareMode: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
)
