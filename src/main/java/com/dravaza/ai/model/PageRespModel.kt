/*
 * Wraps a count and a list of T items; a missing list stays null.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class PageRespModel<T>(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("list")
    val list: List<T>? = null,
)
