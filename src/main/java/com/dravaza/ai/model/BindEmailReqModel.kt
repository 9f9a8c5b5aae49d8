/*
 * Request body that pairs an email address with its code, serialized by Gson.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BindEmailReqModel(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String
)
