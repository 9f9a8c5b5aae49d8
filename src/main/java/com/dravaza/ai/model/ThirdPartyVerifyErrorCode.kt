package com.dravaza.ai.model

/** 常用验证错误码。 */
object ThirdPartyVerifyErrorCode {
    /** 验证请求已过期。 */
    const val REQUEST_EXPIRED = 4003
}
