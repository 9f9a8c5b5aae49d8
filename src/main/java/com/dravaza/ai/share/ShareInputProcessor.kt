/*
 * Turns pasted or scanned text into share-receive navigation data, or null when nothing usable is
 * found. otpauth URIs are parsed offline. Other text goes to the share repository only when online
 * verification is allowed: first the code pulled out by the QR parser, then the whole text after
 * normalization. Any non-success verify result becomes null, so callers get no error detail.
 */
package com.dravaza.ai.share

import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.DravazaShareQrParser
import com.dravaza.ai.otp.OtpAuthUriParser
import com.dravaza.ai.repository.ShareRepository

/**
 * Filters and routes clipboard / scan text: offline otpauth parsing or API verify of share codes.
 */
object ShareInputProcessor {

    /**
     * @param allowOnlineVerification when false, never calls the backend.
     */
    suspend fun processForClipboard(
        raw: String,
        shareRepository: ShareRepository,
        allowOnlineVerification: Boolean = true,
    ): ShareReceiveNavData? {
        val text = raw.trim()
        if (text.isBlank()) return null

        // This runs before the online flag is checked, so otpauth text still parses when
        // verification is turned off.
        if (text.startsWith("otpauth://", ignoreCase = true)) {
            val payload = OtpAuthUriParser.parse(text) ?: return null
            return ShareReceiveNavData.fromOfflineParsed(payload)
        }

        if (!allowOnlineVerification) return null

        // If the extracted code fails to verify, control falls through and tries the whole
        // normalized text as a code.
        DravazaShareQrParser.extractShareCode(text)?.let { code ->
            verifyShareCodeSilently(code, shareRepository)?.let { return it }
        }

        val normalized = ShareDisplayFormatter.normalizeShareCode(text)
        if (normalized.length < 4) return null
        return verifyShareCodeSilently(normalized, shareRepository)
    }

    private suspend fun verifyShareCodeSilently(
        shareCode: String,
        shareRepository: ShareRepository,
    ): ShareReceiveNavData? {
        // Codes from both paths are normalized again here, so a code shorter than 4 characters
        // (for example "AB1") returns null without a network call.
        val code = ShareDisplayFormatter.normalizeShareCode(shareCode)
        if (code.isBlank() || code.length < 4) return null
        when (val result = shareRepository.verifyShareCode(code)) {
            is ApiResult.Success -> return ShareReceiveNavData.fromVerify(result.data, code)
            else -> return null
        }
    }
}
