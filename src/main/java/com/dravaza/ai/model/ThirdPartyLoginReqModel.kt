/*
 * Gson third-party login request keyed by loginType and thirdPartyUserId; the nullable fields
 * default to null, which Gson's default settings leave out of the JSON.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class ThirdPartyLoginReqModel(
    @SerializedName("loginType") val loginType: Int,
    @SerializedName("thirdPartyUserId") val thirdPartyUserId: String,
    @SerializedName("thirdPartyUserName") val thirdPartyUserName: String? = null,
    /** 手机号。 */
    @SerializedName("phone") val phone: String? = null,
    /** 短信验证码。 */
    @SerializedName("code") val code: String? = null,
    @SerializedName("email") val email: String? = null
)
