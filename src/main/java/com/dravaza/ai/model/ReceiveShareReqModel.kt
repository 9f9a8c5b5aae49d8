/*
 * Request body carrying a share code; shareCode has no default and must be supplied.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ReceiveShareReqModel(
    @SerializedName("shareCode")
    val shareCode: String,
)
