/*
 * Describes one app's verification request as Gson maps it from JSON, and derives two views from
 * its raw fields: whether it is still pending, and which account identifier applies.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a bare instance has verifyId 0 and null elsewhere, and
 * resolvedLoginAccount then returns an empty string; a blank loginAccount such as "  " also falls
 * back to externalUserFlag.
 */
data class VerifyRequestResModel(
    @SerializedName("verifyId") val verifyId: Long = 0,
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("appLogo") val appLogo: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("expireTime") val expireTime: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("appPortalUrl") val appPortalUrl: String? = null,
    @SerializedName("timeoutInterval") val timeoutInterval: Int? = null,
    @SerializedName("externalUserFlag") val externalUserFlag: String? = null,
    @SerializedName("loginAccount") val loginAccount: String? = null
) {
    /**
     * Null-safe equality, so a null status gives false rather than throwing.
     */
    val isPending: Boolean
        get() = status == ThirdPartyVerifyStatus.PENDING

    // Falls back to the external user flag when no login account is set
    fun resolvedLoginAccount(): String =
        loginAccount.orEmpty().ifBlank { externalUserFlag.orEmpty() }
}
