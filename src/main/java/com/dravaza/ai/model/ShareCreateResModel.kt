/*
 * Gson response for a created share, kept Serializable so ShareCreatedNavData can carry it.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * expireTime stays the raw server string; nothing parses it here.
 */
data class ShareCreateResModel(
    @SerializedName("shareId") val shareId: Long = 0,
    @SerializedName("shareCode") val shareCode: String? = null,
    @SerializedName("shareLink") val shareLink: String? = null,
    @SerializedName("shareMode") val shareMode: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null,
) : Serializable
