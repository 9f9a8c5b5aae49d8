/*
 * Builds the Intent that starts ThirdPartyAccountListActivity, putting one app's identity and its
 * summary counts into extras keyed by strings.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.content.Intent

/**
 * ThirdPartyAccountListActivity 启动契约
 */
object ThirdPartyAccountListActivityContract {
    fun newIntent(
        context: Context,
        appId: String,
        appName: String,
        appLogo: String?,
        appPortalUrl: String?,
        accountCount: Int,
        successCount: Int,
        lastVerifyTime: String?,
    ): Intent {
        // The activity must read these exact key strings. Logo, portal URL and last verify time
        // are put in even when null, so the reader must handle null values.
        return Intent(context, ThirdPartyAccountListActivity::class.java)
            .putExtra("extra_app_id", appId)
            .putExtra("extra_app_name", appName)
            .putExtra("extra_app_logo", appLogo)
            .putExtra("extra_app_portal_url", appPortalUrl)
            .putExtra("extra_account_count", accountCount)
            .putExtra("extra_success_count", successCount)
            .putExtra("extra_last_verify_time", lastVerifyTime)
    }
}
