package com.dravaza.ai.model

/**
 * 用户登录方式类型
 */
object UserLoginType {

    /** GOOGLE 登录 */
    const val GOOGLE = 4

    /** APPLE 登录 */
    const val APPLE = 7
}
