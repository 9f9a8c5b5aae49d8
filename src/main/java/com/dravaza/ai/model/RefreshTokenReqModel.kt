/*
 * Gson request body that carries a refresh token under the JSON key refreshToken.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenReqModel(
    @SerializedName("refreshToken")
    val refreshToken: String
)
