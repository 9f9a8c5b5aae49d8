/*
 * Gson request body carrying one integer backup frequency value.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class SetBackupFrequencyReqModel(
    @SerializedName("frequency") val frequency: Int
)
