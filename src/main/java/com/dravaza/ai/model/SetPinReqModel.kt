/*
 * Gson request body holding the PIN as a string, so leading zeros survive.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class SetPinReqModel(
    @SerializedName("pin") val pin: String
)
