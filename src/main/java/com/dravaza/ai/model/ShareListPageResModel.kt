/*
 * Gson-mapped page of shares: total count, item list (null when absent), and expiring-soon summary
 * values.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ShareListPageResModel(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("list") val list: List<ShareListResModel>? = null,
    @SerializedName("expiringSoonCount") val expiringSoonCount: Int = 0,
    @SerializedName("expiringSoonNearestMinutes") val expiringSoonNearestMinutes: Int? = null,
)
