/*
 * Carries the app name and optional portal URL forward after approval.
 */
package com.dravaza.ai.viewmodel.verify

data class VerifyApprovedNav(
    val appName: String,
    val appPortalUrl: String?
)
