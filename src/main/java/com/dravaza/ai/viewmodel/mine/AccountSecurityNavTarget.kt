/*
 * Names the five pages the account and security screen can open.
 */
package com.dravaza.ai.viewmodel.mine

/** 账户与安全页导航目标 */
enum class AccountSecurityNavTarget {
    LOGIN_METHODS,
    SET_PASSWORD,
    PIN_MANAGEMENT,
    BACKUP_RESTORE,
    DELETE_ACCOUNT
}
