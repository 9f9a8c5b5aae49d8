/*
 * Request body for a PIN change, sending the current PIN, the new PIN and its confirmation.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ChangePinReqModel(
    @SerializedName("currentPin") val currentPin: String,
    @SerializedName("newPin") val newPin: String,
    @SerializedName("confirmNewPin") val confirmNewPin: String
)
