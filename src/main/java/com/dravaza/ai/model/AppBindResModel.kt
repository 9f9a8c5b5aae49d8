/*
 * Holds a single app binding as one flat record. It combines app identity with the per-account
 * fields that AppBindGroupResModel nests.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * bindId and successCount default to 0, and the rest default to null.
 */
data class AppBindResModel(
    @SerializedName("bindId")
    val bindId: Long = 0,

    @SerializedName("appName")
    val appName: String? = null,

    @SerializedName("appId")
    val appId: String? = null,

    @SerializedName("loginAccount")
    val loginAccount: String? = null,

    @SerializedName("lastVerifyTime")
    val lastVerifyTime: String? = null,

    @SerializedName("successCount")
    val successCount: Int = 0,

    @SerializedName("appPortalUrl")
    val appPortalUrl: String? = null,
)
