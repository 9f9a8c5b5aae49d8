/*
 * Wraps a required pin string, sent under JSON key pin.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ConfirmPinReqModel(
    @SerializedName("pin")
    val pin: String
)
