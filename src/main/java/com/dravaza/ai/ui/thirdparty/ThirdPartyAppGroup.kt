/*
 * Holds one third-party app with its accounts and works out whether the account list is long
 * enough to collapse.
 */
package com.dravaza.ai.ui.thirdparty

data class ThirdPartyAppGroup(
    val appId: String,
    val appName: String,
    val appLogo: String?,
    val accountCount: Int,
    val successCount: Int,
    val accounts: List<ThirdPartyAccountItem>,
    val lastVerifyTime: String?,
    val appPortalUrl: String? = null
) {
    /**
     * With COLLAPSED_ACCOUNT_COUNT at 2, three accounts are expandable and two are not.
     */
    val isExpandable: Boolean get() = accountCount > COLLAPSED_ACCOUNT_COUNT
    val isMultiAccount: Boolean get() = accountCount > 1

    companion object {
        const val COLLAPSED_ACCOUNT_COUNT = 2
    }
}
