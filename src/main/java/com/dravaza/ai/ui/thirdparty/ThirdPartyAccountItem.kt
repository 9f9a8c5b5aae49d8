/*
 * Holds one linked login account's id, name, verification stats and portal URL.
 */
package com.dravaza.ai.ui.thirdparty

data class ThirdPartyAccountItem(
    val bindId: Long,
    val loginAccount: String,
    val lastVerifyTime: String?,
    val successCount: Int = 0,
    val appPortalUrl: String? = null,
)
