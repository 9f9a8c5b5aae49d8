package com.dravaza.ai.model

/** 第三方登录身份。 */
data class ThirdPartyLoginIdentity(
    val loginType: Int,
    val thirdPartyUserId: String,
    val thirdPartyUserName: String? = null,
    val email: String? = null
)
