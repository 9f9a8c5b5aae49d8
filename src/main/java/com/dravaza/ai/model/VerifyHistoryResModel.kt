/*
 * Holds one past verification entry as Gson maps it from JSON.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class VerifyHistoryResModel(
    @SerializedName("verifyId") val verifyId: Long = 0L,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("verifyTime") val verifyTime: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null
)
