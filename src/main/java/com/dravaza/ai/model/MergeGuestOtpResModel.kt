/*
 * Counts of merged and skipped entries mapped by Gson; a missing key yields zero.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class MergeGuestOtpResModel(
    @SerializedName("mergedCount")
    val mergedCount: Int = 0,
    @SerializedName("skippedCount")
    val skippedCount: Int = 0,
)
