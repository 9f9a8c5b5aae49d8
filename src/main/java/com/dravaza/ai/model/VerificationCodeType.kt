package com.dravaza.ai.model

/**
 * 验证码类型
 */
object VerificationCodeType {

    /** 注册 */
    const val REGISTER = 0

    /**  登录 */
    const val LOGIN = 1

    /**  重置密码 */
    const val RESET_PASSWORD = 2

    /**  重置 PIN 码 */
    const val RESET_PIN = 3

    /** 绑定第三方登录账号 */
    const val BIND_ACCOUNT = 4

    /**  身份认证授权 */
    const val AUTHENTICATION = 5

    /** 注销账号 */
    const val CANCEL_ACCOUNT = 6

    /**  解绑第三方登录账号 */
    const val UNBIND_ACCOUNT = 7
}
