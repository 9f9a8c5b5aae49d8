package com.dravaza.ai.viewmodel.thirdparty

/** APP 汇总信息 */
data class ThirdPartyAccountListSummary(
    val appName: String,
    val accountCount: Int,
    val successCount: Int,
    val lastVerifyTime: String?
)
