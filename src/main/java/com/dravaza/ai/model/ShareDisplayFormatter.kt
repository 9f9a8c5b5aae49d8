/*
 * Turns raw share fields into display strings: share codes regrouped into blocks of four, trimmed
 * links, mode and validity labels from LanguageManager, OTP codes split in two, and QR payloads.
 * Most functions accept null or blank input and return a fixed fallback instead of failing.
 */
package com.dravaza.ai.model

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import java.util.Locale

object ShareDisplayFormatter {

    fun formatShareCode(raw: String?): String {
        if (raw.isNullOrBlank()) return ""
        // Existing spaces and dashes are stripped before regrouping so separators are not doubled;
        // "ab12-cd34 ef" becomes "ab12cd34ef" and then "ab12 cd34 ef", keeping the original case.
        val normalized = raw.replace(" ", "").replace("-", "")
        return normalized.chunked(4).joinToString(" ")
    }

    fun formatShareLink(raw: String?): String {
        return raw?.trim().orEmpty()
    }

    /**
     * Any value other than OFFLINE, including unknown ones, gets the online label.
     */
    fun shareModeLabel(shareMode: Int): String =
        if (shareMode == ShareMode.OFFLINE) {
            LanguageManager.getString("share_created.mode_offline")
        } else {
            LanguageManager.getString("share_created.mode_online")
        }

    /**
     * CUSTOM and null both fall to the empty string because they have no label here.
     */
    fun expireTypeLabel(expireType: Int?): String = when (expireType) {
        ShareExpireType.MINUTES_10 -> LanguageManager.getString("share_created.validity_10_minutes")
        ShareExpireType.HOUR_1 -> LanguageManager.getString("share_created.validity_1_hour")
        ShareExpireType.HOURS_24 -> LanguageManager.getString("share_created.validity_1_day")
        ShareExpireType.DAYS_7 -> LanguageManager.getString("share_created.validity_7_days")
        ShareExpireType.PERMANENT -> LanguageManager.getString("share_created.validity_permanent")
        else -> ""
    }

    /**
     * Prefers a non-blank link, then a non-blank code, then a fixed literal, so the payload is
     * never empty.
     */
    fun qrContent(shareLink: String?, shareCode: String?): String {
        return shareLink?.takeIf { it.isNotBlank() }
            ?: shareCode?.takeIf { it.isNotBlank() }
            ?: "dravaza-share"
    }

    /**
     * Offline shares encode the plain OTP asset URI itself and give an empty string when it is
     * null; online shares go through qrContent.
     */
    fun qrContentForCreated(data: ShareCreatedNavData): String {
        return if (data.shareMode == ShareMode.OFFLINE) {
            data.plainOtpAssetUri.orEmpty()
        } else {
            qrContent(data.result.shareLink, data.result.shareCode)
        }
    }

    /**
     * Keeps only digits and splits after the third: "123456" gives "123 456" and "12" stays "12";
     * blank input shows the zero placeholder, but non-blank input with no digits returns an empty
     * string.
     */
    fun formatOtpCode(raw: String?): String {
        if (raw.isNullOrBlank()) return "000 000"
        val digits = raw.filter { it.isDigit() }
        return if (digits.length <= 3) {
            digits
        } else {
            "${digits.take(3)} ${digits.drop(3)}"
        }
    }

    fun formatExpireTime(isoTime: String?): String {
        // Null or blank times show "--" and never reach DateTimeDisplayFormatter.
        if (isoTime.isNullOrBlank()) return "--"
        return DateTimeDisplayFormatter.format(isoTime)
    }

    /**
     * Unlike formatShareCode this removes separators without regrouping and uppercases with
     * Locale.US so the result does not change with the device locale; " ab12 cd-34" gives
     * "AB12CD34".
     */
    fun normalizeShareCode(input: String): String =
        input.trim()
            .replace(" ", "")
            .replace("-", "")
            .uppercase(Locale.US)
}
