/*
 * Request body for checking an SMS code sent to a phone number, serialized by Gson.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are required; there are no defaults or nullable values.
 */
data class VerifySmsCodeReqModel(
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("phoneNo") val phoneNo: String,
    @SerializedName("code") val code: String,
    @SerializedName("type") val type: Int
)
