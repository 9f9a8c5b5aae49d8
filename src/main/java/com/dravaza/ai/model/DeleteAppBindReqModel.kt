/*
 * Gson-mapped JSON body naming an app binding by bind id or app id, both nullable.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class DeleteAppBindReqModel(
    @SerializedName("bindId") val bindId: Long? = null,
    @SerializedName("appId") val appId: String? = null
)
