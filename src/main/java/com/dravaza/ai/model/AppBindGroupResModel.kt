/*
 * Holds one app's bindings as a group: the app's id, name, logo and portal URL, its account and
 * success counts, and an optional list of per-account summaries.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * The counts default to 0 and every other field to null, so an app with no accounts yields an
 * empty group.
 */
data class AppBindGroupResModel(

    @SerializedName("appId")
    val appId: String? = null,

    @SerializedName("appName")
    val appName: String? = null,

    @SerializedName("appLogo")
    val appLogo: String? = null,

    @SerializedName("accountCount")
    val accountCount: Int = 0,

    @SerializedName("lastVerifyTime")
    val lastVerifyTime: String? = null,

    @SerializedName("successCount")
    val successCount: Int = 0,

    @SerializedName("appPortalUrl")
    val appPortalUrl: String? = null,

    @SerializedName("accountSummaries")
    val accountSummaries: List<AppBindAccountSummary>? = null,
)
