package com.dravaza.ai.model

/** 常用登录错误码。 */
object ThirdPartyLoginErrorCode {
    /** 当前第三方身份未绑定手机号。 */
    const val PHONE_NOT_BOUND = 7
}
