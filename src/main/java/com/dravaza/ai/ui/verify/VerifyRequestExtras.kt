/*
 * Writes a VerifyRequestResModel into an Intent under fixed keys and reads each field back, so the
 * sender and the receiving screen share one set of keys and defaults. A null app name or timeout
 * is replaced on write with an empty string or 300, and the readers apply the same fallbacks, so a
 * missing extra and a null field read alike.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import com.dravaza.ai.model.VerifyRequestResModel

object VerifyRequestExtras {
    const val EXTRA_VERIFY_ID = "extra_verify_id"
    const val EXTRA_APP_NAME = "extra_app_name"
    const val EXTRA_APP_LOGO = "extra_app_logo"
    const val EXTRA_LOGIN_ACCOUNT = "extra_login_account"
    const val EXTRA_EXPIRE_TIME = "extra_expire_time"
    const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"
    const val EXTRA_TIMEOUT_INTERVAL = "extra_timeout_interval"

    fun putRequest(intent: Intent, request: VerifyRequestResModel) {
        intent.putExtra(EXTRA_VERIFY_ID, request.verifyId)
        intent.putExtra(EXTRA_APP_NAME, request.appName ?: "")
        intent.putExtra(EXTRA_APP_LOGO, request.appLogo)
        // Stores resolvedLoginAccount() rather than a raw field, so the receiver gets whatever
        // value the model resolves.
        intent.putExtra(EXTRA_LOGIN_ACCOUNT, request.resolvedLoginAccount())
        intent.putExtra(EXTRA_EXPIRE_TIME, request.expireTime)
        intent.putExtra(EXTRA_APP_PORTAL_URL, request.appPortalUrl)
        intent.putExtra(EXTRA_TIMEOUT_INTERVAL, request.timeoutInterval ?: 300)
    }

    /**
     * An absent id reads as 0L, the same non-positive value on which
     * VerifyRequestActivity.initData finishes.
     */
    fun readVerifyId(intent: Intent): Long = intent.getLongExtra(EXTRA_VERIFY_ID, 0L)

    fun readAppName(intent: Intent): String = intent.getStringExtra(EXTRA_APP_NAME).orEmpty()

    fun readAppLogo(intent: Intent): String? = intent.getStringExtra(EXTRA_APP_LOGO)

    fun readLoginAccount(intent: Intent): String =
        intent.getStringExtra(EXTRA_LOGIN_ACCOUNT).orEmpty()

    fun readExpireTime(intent: Intent): String? = intent.getStringExtra(EXTRA_EXPIRE_TIME)

    fun readAppPortalUrl(intent: Intent): String? = intent.getStringExtra(EXTRA_APP_PORTAL_URL)

    /** 非空白时返回 [readAppPortalUrl] 的值，否则为 null */
    fun readReturnUri(intent: Intent): String? = readAppPortalUrl(intent)?.takeIf { it.isNotBlank() }

    fun readTimeoutInterval(intent: Intent): Int = intent.getIntExtra(EXTRA_TIMEOUT_INTERVAL, 300)
}
