package com.dravaza.ai.model

/**
 * 用户状态常量
 *
 * status:
 *   0=禁用
 *   1=正常
 *   2=注销中
 */
object UserStatus {

    /** 禁用 */
    const val DISABLED = 0
    /** 正常 */
    const val ACTIVE = 1
    /** 注销中 */
    const val CANCELLATION = 2
}
