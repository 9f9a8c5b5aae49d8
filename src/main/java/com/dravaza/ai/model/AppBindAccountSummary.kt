/*
 * Holds the summary of one bound login account, as listed in
 * AppBindGroupResModel.accountSummaries.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor.
 */
data class AppBindAccountSummary(
    @SerializedName("bindId")
    val bindId: Long = 0,

    @SerializedName("loginAccount")
    val loginAccount: String? = null,

    @SerializedName("lastVerifyTime")
    val lastVerifyTime: String? = null,

    @SerializedName("appPortalUrl")
    val appPortalUrl: String? = null,

)
