package com.dravaza.ai.viewmodel.thirdparty

/** 页面导航参数 */
data class ThirdPartyAccountListNav(
    val appId: String,
    val appName: String,
    val appLogo: String?,
    val appPortalUrl: String?,
    val accountCount: Int,
    val successCount: Int,
    val lastVerifyTime: String?
)
