/*
 * Gson request body giving a phone by area code and number, plus an integer type.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class SendSmsCodeReqModel(

    @SerializedName("areaCode")
    val areaCode: String,

    @SerializedName("phoneNo")
    val phoneNo: String,

    @SerializedName("type")
    val type: Int
)
