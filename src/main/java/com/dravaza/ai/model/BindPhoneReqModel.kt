/*
 * Request body that binds a phone, sending the area code and number separately along with the
 * code.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class BindPhoneReqModel(
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("phoneNo") val phoneNo: String,
    @SerializedName("code") val code: String
)
