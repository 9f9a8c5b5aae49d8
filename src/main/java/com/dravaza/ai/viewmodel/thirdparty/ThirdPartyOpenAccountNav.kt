package com.dravaza.ai.viewmodel.thirdparty

/** Navigation parameters for opening a third-party account when user taps "打开账户". */
data class ThirdPartyOpenAccountNav(
    val bindId: Long,
    val appId: String,
    val appName: String,
    val appLogo: String?,
    val loginAccount: String,
    val appPortalUrl: String?,
    val lastVerifyTime: String?,
)
