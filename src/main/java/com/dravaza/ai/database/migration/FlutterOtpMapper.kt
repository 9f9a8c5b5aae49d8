/*
 * Converts one legacy OTP row into an OtpAccountEntity, or into null when the secret is blank. The
 * secret is trimmed, uppercased and stripped of spaces. Digits, algorithm and counter are fixed at
 * 6, SHA1 and 0, and every entity is built with id 0L. resolveAppNameAndAccount derives the app
 * name and account from the path, issuer and label.
 */
package com.dravaza.ai.database.migration

import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.model.OtpAlgorithm
import com.dravaza.ai.model.OtpType
import java.util.Locale

/**
 * 将 Flutter 旧库 `OTP` 表行映射为原生 [OtpAccountEntity]。
 */
object FlutterOtpMapper {

    private const val DEFAULT_PERIOD = 30
    private const val DEFAULT_DIGITS = 6
    private const val DEFAULT_COUNTER = 0L

    fun map(
        ownerUserId: String,
        uid: String,
        path: String?,
        secret: String?,
        period: String?,
        issuer: String?,
        label: String?,
        isTotp: Boolean,
        stickyTime: Long,
        createdAtFallback: Long
    ): OtpAccountEntity? {
        val cleanSecret = secret?.trim().orEmpty()
        if (cleanSecret.isEmpty()) return null

        val (appName, account) = resolveAppNameAndAccount(path, issuer, label)
        // A period that is not a positive integer, such as "abc" or "0", falls back to 30;
        // createdAt uses stickyTime only when it is positive.
        return OtpAccountEntity(
            id = 0L,
            ownerUserId = ownerUserId,
            uid = uid,
            appName = appName,
            account = account,
            secret = cleanSecret.uppercase(Locale.ROOT).replace(" ", ""),
            // 1 = TOTP, 2 = HOTP
            otpType = if (isTotp) OtpType.TOTP else OtpType.HOTP,
            digits = DEFAULT_DIGITS,
            algorithm = OtpAlgorithm.SHA1,
            period = period?.toIntOrNull()?.takeIf { it > 0 } ?: DEFAULT_PERIOD,
            counter = DEFAULT_COUNTER,
            createdAt = stickyTime.takeIf { it > 0 } ?: createdAtFallback
        )
    }

    private fun resolveAppNameAndAccount(
        path: String?,
        issuer: String?,
        label: String?
    ): Pair<String, String> {
        val pathValue = path?.trim().orEmpty()
        return when {
            // A path such as "GitHub:alice" splits at the first colon into "GitHub" and "alice"; a
            // blank side falls back to issuer or label, so ":bob" with issuer "X" gives "X" and
            // "bob".
            pathValue.contains(':') -> {
                val parts = pathValue.split(':', limit = 2)
                val appName = parts[0].trim()
                    .ifBlank { issuer?.trim().orEmpty() }
                val account = parts.getOrElse(1) { "" }.trim()
                    .ifBlank { label?.trim().orEmpty() }
                appName to account
            }
            else -> {
                // Without a colon, the issuer wins and the path is used only when the issuer is
                // blank; the account comes from the label alone.
                val appName = issuer?.trim().orEmpty().ifBlank { pathValue }
                val account = label?.trim().orEmpty()
                appName to account
            }
        }
    }
}
