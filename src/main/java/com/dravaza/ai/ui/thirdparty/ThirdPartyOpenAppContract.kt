/*
 * Builds the intent that opens the third-party open-app screen by copying each field of a
 * ThirdPartyOpenAccountNav into its own extra. The keys are public constants, so code reading the
 * intent can use the same names instead of repeating the strings.
 */
package com.dravaza.ai.ui.thirdparty

import android.content.Context
import android.content.Intent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAccountNav

object ThirdPartyOpenAppContract {
    const val EXTRA_BIND_ID = "extra_bind_id"
    const val EXTRA_APP_ID = "extra_app_id"
    const val EXTRA_APP_NAME = "extra_app_name"
    const val EXTRA_APP_LOGO = "extra_app_logo"
    const val EXTRA_LOGIN_ACCOUNT = "extra_login_account"
    const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"
    const val EXTRA_LAST_VERIFY_TIME = "extra_last_verify_time"

    /**
     * Values are stored as the nav holds them, and the putExtra overload used follows each field's
     * type.
     */
    fun newIntent(context: Context, nav: ThirdPartyOpenAccountNav): Intent =
        Intent(context, ThirdPartyOpenAppActivity::class.java)
            .putExtra(EXTRA_BIND_ID, nav.bindId)
            .putExtra(EXTRA_APP_ID, nav.appId)
            .putExtra(EXTRA_APP_NAME, nav.appName)
            .putExtra(EXTRA_APP_LOGO, nav.appLogo)
            .putExtra(EXTRA_LOGIN_ACCOUNT, nav.loginAccount)
            .putExtra(EXTRA_APP_PORTAL_URL, nav.appPortalUrl)
            .putExtra(EXTRA_LAST_VERIFY_TIME, nav.lastVerifyTime)
}
