/*
 * Holds one verification request's details; logo, expiry and portal URL may be absent.
 */
package com.dravaza.ai.viewmodel.verify

data class VerifyPinNav(
    val verifyId: Long,
    val appName: String,
    val appLogo: String?,
    val loginAccount: String,
    val expireTime: String?,
    val appPortalUrl: String?,
    val timeoutInterval: Int
)
