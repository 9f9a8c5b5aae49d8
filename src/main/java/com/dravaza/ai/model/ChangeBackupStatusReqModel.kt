/*
 * Request body that carries only the new backup status integer, serialized by Gson.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ChangeBackupStatusReqModel(
    @SerializedName("status") val status: Int
)
