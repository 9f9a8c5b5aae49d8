/*
 * Produces localized share management text: tab and status labels, a recipient name, and an app
 * name taken from a stored OTP asset URI. The app name path first runs resolveOtpAuthUri, which
 * decrypts "v1." values, then hands the URI to OtpAuthUriParser. A blank input, a failed decrypt
 * or a null parse result each yield an empty string.
 */
package com.dravaza.ai.model

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.OtpAuthUriParser
import com.dravaza.ai.utils.OtpAuthCrypto

object ShareManagementFormatter {

    /**
     * ALL exists only as a tab; USED has a status label but no tab, and unknown values give an
     * empty string.
     */
    fun tabLabel(status: Int): String = when (status) {
        ShareStatus.ALL ->
            LanguageManager.getString("share_management.tab_all")
        ShareStatus.ACTIVE -> LanguageManager.getString("share_management.tab_active")
        ShareStatus.EXPIRED -> LanguageManager.getString("share_management.tab_expired")
        ShareStatus.REVOKED -> LanguageManager.getString("share_management.tab_revoked")
        else -> ""
    }

    /**
     * Null and ALL fall through to the empty string.
     */
    fun statusLabel(status: Int?): String = when (status) {
        ShareStatus.ACTIVE -> LanguageManager.getString("share_management.status_active")
        ShareStatus.EXPIRED -> LanguageManager.getString("share_management.status_expired")
        ShareStatus.REVOKED -> LanguageManager.getString("share_management.status_revoked")
        ShareStatus.USED -> LanguageManager.getString("share_management.used")
        else -> ""
    }

    /**
     * A remark wins over the user name; when both are blank the not-received text is shown.
     */
    fun recipientDisplay(receiverRemark: String?, receiverUser: String?): String = when {
        !receiverRemark.isNullOrBlank() -> receiverRemark
        !receiverUser.isNullOrBlank() -> receiverUser
        else -> LanguageManager.getString("share_management.not_received")
    }

    fun appNameFromOtpAssetUri(otpAssetUri: String?): String {
        val uri = resolveOtpAuthUri(otpAssetUri) ?: return ""
        return OtpAuthUriParser.parse(uri)?.appName.orEmpty()
    }

    // Values prefixed with "v1." are encrypted and get decrypted; failures yield null.
    private fun resolveOtpAuthUri(otpAssetUri: String?): String? {
        if (otpAssetUri.isNullOrBlank()) return null
        // runCatching also catches exceptions thrown by decrypt, so a bad ciphertext is treated
        // like a missing URI.
        return runCatching {
            if (otpAssetUri.startsWith("v1.")) {
                OtpAuthCrypto.decrypt(otpAssetUri)
            } else {
                otpAssetUri
            }
        }.getOrNull()
    }
}
