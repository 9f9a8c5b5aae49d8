/*
 * Turns an otpauth URI string into a ParsedOtp, or null when the scheme, the type or the secret is
 * missing or unrecognised. parse first splits the string into type, label and query with a regex
 * and decodes each piece itself. If the regex does not match, it falls back to the Android Uri
 * parser. Both paths end in buildParsed, which requires a secret, resolves issuer and account from
 * the label, and fills the numeric settings, clamping or defaulting them.
 */
package com.dravaza.ai.otp

import android.net.Uri
import com.dravaza.ai.model.OtpAlgorithm
import com.dravaza.ai.model.OtpType
import java.net.URLDecoder

object OtpAuthUriParser {
    /**
     * The whole string must match, with the label running up to the first '?' and the query being
     * optional.
     */
    private val OTPAUTH_PATTERN = Regex(
        pattern = """^otpauth://(?<type>totp|hotp)/(?<label>[^?]*)(?:\?(?<query>.*))?$""",
        option = RegexOption.IGNORE_CASE,
    )

    fun parse(raw: String): ParsedOtp? {
        val value = raw.trim().trimStart()
        if (!value.startsWith("otpauth://", ignoreCase = true)) return null

        // A string that fails the regex, for example one with a line break that '.' cannot cross,
        // gets a second try through the Android Uri parser below.
        val parsed = OTPAUTH_PATTERN.matchEntire(value)
        if (parsed != null) {
            // OTP type codes: 1 = TOTP, 2 = HOTP
            val otpType = when (parsed.groups["type"]?.value?.lowercase()) {
                "totp" -> OtpType.TOTP
                "hotp" -> OtpType.HOTP
                else -> return null
            }

            return buildParsed(
                otpType = otpType,
                pathLabel = decode(parsed.groups["label"]?.value.orEmpty().removePrefix("/")),
                params = parseQueryParameters(parsed.groups["query"]?.value.orEmpty()),
            )
        }

        return parseWithAndroidUri(value)
    }

    private fun parseWithAndroidUri(raw: String): ParsedOtp? {
        // A parse exception becomes null rather than propagating.
        val uri = runCatching { Uri.parse(raw) }.getOrNull() ?: return null
        if (!"otpauth".equals(uri.scheme, ignoreCase = true)) return null
        val otpType = when (uri.host?.lowercase()) {
            "totp" -> OtpType.TOTP
            "hotp" -> OtpType.HOTP
            else -> return null
        }
        return buildParsed(
            otpType = otpType,
            pathLabel = decode(uri.path.orEmpty().removePrefix("/")),
            params = uri.queryParameterNames.associateWith { name ->
                uri.getQueryParameter(name).orEmpty()
            },
        )
    }

    private fun buildParsed(
        otpType: Int,
        pathLabel: String,
        params: Map<String, String>,
    ): ParsedOtp? {
        // Only the secret is mandatory; a missing, empty or whitespace-only secret rejects the
        // whole URI.
        val secretInput = params.param("secret")?.trim()?.takeIf { it.isNotEmpty() } ?: return null

        // A blank issuer counts as absent, so the label's prefix or the label itself names the
        // app.
        val issuerParam = params.param("issuer")?.takeIf { it.isNotBlank() }
        val (app, acc) = resolveLabels(pathLabel, issuerParam)

        // Algorithm codes: 1 = SHA1, 2 = SHA256, 3 = SHA512
        val algorithm = when (params.param("algorithm")?.uppercase()) {
            "SHA256" -> OtpAlgorithm.SHA256
            "SHA512" -> OtpAlgorithm.SHA512
            else -> OtpAlgorithm.SHA1
        }
        // Values out of range are clamped rather than rejected, so digits=10 gives 8, period=5
        // gives 15, and non-numeric text falls back to the default.
        val digits = params.param("digits")?.toIntOrNull()?.coerceIn(6, 8) ?: DEFAULT_DIGITS
        val period = params.param("period")?.toIntOrNull()?.coerceIn(15, 120) ?: DEFAULT_PERIOD
        // The counter is read for TOTP entries too, and it is not range-checked.
        val counter = params.param("counter")?.toLongOrNull() ?: DEFAULT_COUNTER

        return ParsedOtp(
            appName = app.ifBlank { "" },
            account = acc.ifBlank { DEFAULT_ACCOUNT },
            secret = secretInput,
            otpType = otpType,
            digits = digits,
            algorithm = algorithm,
            period = period,
            counter = counter,
        )
    }

    private fun parseQueryParameters(query: String): Map<String, String> {
        if (query.isBlank()) return emptyMap()
        return query.split('&')
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { pair ->
                val eq = pair.indexOf('=')
                // A pair with no '=' such as "secret" becomes a key with an empty value, which
                // buildParsed then treats as missing.
                if (eq < 0) decode(pair) to "" else {
                    decode(pair.substring(0, eq)) to decode(pair.substring(eq + 1))
                }
            }
            .toMap()
    }

    /**
     * For "Acme:alice", the result is ("Acme", "alice"), or ("Corp", "alice") when issuer=Corp.
     * Only the first colon splits, so "a:b:c" gives the account "b:c".
     */
    private fun resolveLabels(pathLabel: String, issuerParam: String?): Pair<String, String> {
        if (pathLabel.contains(':')) {
            val parts = pathLabel.split(':', limit = 2)
            val app = issuerParam?.trim()?.ifEmpty { null } ?: parts[0].trim()
            val acc = parts[1].trim()
            return app to acc
        }
        val app = issuerParam?.trim()?.ifEmpty { null } ?: pathLabel.ifBlank { DEFAULT_APP_NAME }
        // Without a colon or an issuer, "alice" becomes the app, and the account copies the app,
        // giving ("alice", "alice").
        val acc = (if (pathLabel.isBlank() || issuerParam == null) "" else pathLabel).ifBlank { app }
        return app to acc
    }

    /**
     * Matching is case-insensitive, so "SECRET" is found; if keys differ only in case, the first
     * entry in map order wins.
     */
    private fun Map<String, String>.param(key: String): String? =
        entries.firstOrNull { (k, _) -> k.equals(key, ignoreCase = true) }?.value

    /**
     * Malformed percent escapes leave the text as it was, and '+' decodes to a space.
     */
    private fun decode(value: String): String =
        runCatching { URLDecoder.decode(value, Charsets.UTF_8.name()) }.getOrDefault(value)

    data class ParsedOtp(
        val appName: String,
        val account: String,
        val secret: String,
        val otpType: Int,
        val digits: Int,
        val algorithm: Int,
        val period: Int,
        val counter: Long,
    )

    private const val DEFAULT_APP_NAME = ""

    private const val DEFAULT_ACCOUNT = "Account"

    private const val DEFAULT_PERIOD = 30

    private const val DEFAULT_DIGITS = 6

    private const val DEFAULT_COUNTER = 0L
}
