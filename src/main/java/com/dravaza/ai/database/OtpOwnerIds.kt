/*
 * Holds owner id constants that can be stored in the ownerUserId column of otp_accounts.
 */
package com.dravaza.ai.database

object OtpOwnerIds {
    /** 未登录用户（游客/本机）名下的验证器 */
    const val GUEST = ""
}
