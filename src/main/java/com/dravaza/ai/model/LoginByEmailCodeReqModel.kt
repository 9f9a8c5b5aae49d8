/*
 * Request body pairing an email with its login verification code.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class LoginByEmailCodeReqModel(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String,
)
