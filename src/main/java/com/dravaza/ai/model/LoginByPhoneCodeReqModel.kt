/*
 * Request body for code login by phone, sending area code separately from number.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class LoginByPhoneCodeReqModel(
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("phoneNo") val phoneNo: String,
    @SerializedName("code") val code: String,
)
