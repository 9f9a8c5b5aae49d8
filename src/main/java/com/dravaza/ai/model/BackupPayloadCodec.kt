/*
 * Turns lists of OTP accounts into backup strings and reads them back. Export serializes the list
 * with Gson and passes the JSON to BackupCrypto.encrypt. Import accepts either plain account JSON
 * or text with the two-part base64 cipher shape, and decrypts only the latter before inspecting it
 * again. Every parsed item passes through a legacy or current-format mapping that checks the
 * secret and replaces out-of-range numbers with defaults.
 */
package com.dravaza.ai.model

import com.dravaza.ai.security.BackupCrypto
import com.dravaza.ai.security.BackupCryptoException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.Base64

object BackupPayloadCodec {
    private const val AES_IV_SIZE = 16
    private const val DEFAULT_DIGITS = 6
    private const val DEFAULT_COUNTER = 0L
    private const val DEFAULT_PERIOD = 30
    private const val SEPARATOR = "~"
    private const val UTF8_BOM = "\uFEFF"

    fun encryptAccounts(
        accounts: List<BackupOtpAccountDto>,
        cryptoKey: String,
        gson: Gson,
    ): String {
        return BackupCrypto.encrypt(gson.toJson(accounts), cryptoKey)
    }

    fun decryptAccounts(
        encryptedData: String,
        cryptoKey: String,
        gson: Gson,
    ): List<BackupOtpAccountDto> {
        // Trimming before and after removing the byte-order mark drops whitespace on either side
        // of it, so a file saved with a mark still reaches inspect as bare JSON or cipher text.
        val cleanedPayload = encryptedData.trim().removePrefix(UTF8_BOM).trim()
        return when (val inspection = inspect(cleanedPayload, gson)) {
            is BackupPayloadInspection.Plaintext -> inspection.accounts
            BackupPayloadInspection.Encrypted -> {
                val plaintext = BackupCrypto.decrypt(cleanedPayload, cryptoKey)
                // The decrypted text must itself be account JSON. If it still has the encrypted
                // shape, decryption is not repeated, and any other shape makes inspect throw.
                when (val decryptedInspection = inspect(plaintext, gson)) {
                    is BackupPayloadInspection.Plaintext -> decryptedInspection.accounts
                    BackupPayloadInspection.Encrypted -> throw BackupCryptoException(
                        "Invalid decrypted backup payload",
                    )
                }
            }
        }
    }

    /**
     * Plain JSON is tried first, so a payload that parses as accounts is never treated as cipher
     * text. Blank input, and anything that is neither form, throws BackupCryptoException.
     */
    internal fun inspect(raw: String, gson: Gson): BackupPayloadInspection {
        val cleaned = raw.trim().removePrefix(UTF8_BOM).trim()
        if (cleaned.isBlank()) {
            throw BackupCryptoException("Invalid backup payload")
        }

        val plaintext = parsePlaintextPayload(cleaned, gson)
        if (plaintext != null) {
            return BackupPayloadInspection.Plaintext(plaintext)
        }

        if (isAesEncryptedPayload(cleaned)) {
            return BackupPayloadInspection.Encrypted
        }

        throw BackupCryptoException("Unsupported backup payload format")
    }

    // Returns null when the payload is not a JSON array/object of accounts or yields no accounts.
    private fun parsePlaintextPayload(
        raw: String,
        gson: Gson,
    ): List<BackupOtpAccountDto>? {
        val trimmed = raw.trim()
        // runCatching swallows every parse error, including a BackupCryptoException from one bad
        // item, so a single invalid entry makes the whole array null and inspect then reports an
        // unsupported format.
        val parsedPayload = runCatching {
            when {
                trimmed.startsWith('[') -> parseAccountArrayPlaintext(trimmed, gson)
                trimmed.startsWith('{') -> listOf(parseSingleAccountPlaintext(trimmed, gson))
                else -> null
            }
        }.getOrNull()

        // An empty array "[]" parses to an empty list and is rejected here too, so an empty backup
        // is never returned as plaintext.
        return parsedPayload.takeIf { accounts -> !accounts.isNullOrEmpty() }
    }

    private fun parseAccountArrayPlaintext(
        plaintext: String,
        gson: Gson,
    ): List<BackupOtpAccountDto> {
        return JsonParser.parseString(plaintext)
            .asJsonArray
            .map { element -> parseAccountElement(element, gson) }
    }

    private fun parseSingleAccountPlaintext(
        plaintext: String,
        gson: Gson,
    ): BackupOtpAccountDto {
        return parseAccountElement(JsonParser.parseString(plaintext), gson)
    }

    private fun parseAccountElement(
        element: JsonElement,
        gson: Gson,
    ): BackupOtpAccountDto {
        // Array items that are numbers, strings or nested arrays are refused, and the exception
        // reaches callers as a null result from parsePlaintextPayload.
        if (!element.isJsonObject) {
            throw BackupCryptoException("Invalid backup item")
        }

        val objectElement = element.asJsonObject
        // Items carrying any legacy field are read with the legacy format.
        return if (
            objectElement.has("path") ||
            objectElement.has("issuer") ||
            objectElement.has("isTotp")
        ) {
            gson.fromJson(objectElement, LegacyBackupOtpAccountDto::class.java)
                ?.toBackupDto()
                ?: throw BackupCryptoException("Invalid backup item")
        } else {
            gson.fromJson(objectElement, BackupOtpAccountDto::class.java)
                ?.normalize()
                ?: throw BackupCryptoException("Invalid backup item")
        }
    }

    // Expects "<base64 IV>~<base64 ciphertext>" with a 16-byte IV and a non-empty ciphertext.
    private fun isAesEncryptedPayload(payload: String): Boolean {
        // Surrounding double quotes are removed so the cipher text still matches when it is stored
        // as a JSON string literal.
        val cleaned = payload.trim().removeSurrounding("\"").trim()
        val separatorIndex = cleaned.indexOf(SEPARATOR)
        // Index 0 or -1 means the separator leads or is missing, and a differing last index means
        // it appears more than once; each case rejects the payload.
        if (separatorIndex <= 0 || separatorIndex != cleaned.lastIndexOf(SEPARATOR)) {
            return false
        }
        val ivBase64 = cleaned.substring(0, separatorIndex).trim()
        val cipherBase64 = cleaned.substring(separatorIndex + 1).trim()
        if (ivBase64.isEmpty() || cipherBase64.isEmpty()) {
            return false
        }
        // Invalid base64 makes the decoder throw, which becomes false. A 16-byte IV is 24 base64
        // characters with padding.
        return runCatching {
            val ivSize = Base64.getDecoder().decode(ivBase64).size
            ivSize == AES_IV_SIZE && Base64.getDecoder().decode(cipherBase64).isNotEmpty()
        }.getOrDefault(false)
    }

    private fun LegacyBackupOtpAccountDto.toBackupDto(): BackupOtpAccountDto {
        val normalizedSecret = secret?.trim().orEmpty()
        if (normalizedSecret.isEmpty()) {
            throw BackupCryptoException("Invalid legacy backup item: missing secret")
        }

        val (appName, account) = resolveAppNameAndAccount()
        // A missing isTotp counts as TOTP; only an explicit false yields HOTP.
        val normalizedOtpType = if (isTotp != false) OtpType.TOTP else OtpType.HOTP
        // The legacy period is text: "60" gives 60, while "abc", "0" or "-5" fall back to 30.
        val normalizedPeriod =
            period
                ?.toIntOrNull()
                ?.takeIf { value -> value > 0 }
                ?: DEFAULT_PERIOD

        // Legacy items carry no digits, algorithm or counter, so the fixed values 6 digits, SHA1
        // and counter 0 are used, and isPrivate keeps its default false.
        return BackupOtpAccountDto(
            appName = appName,
            account = account,
            secret = normalizedSecret,
            otpType = normalizedOtpType,
            digits = DEFAULT_DIGITS,
            algorithm = OtpAlgorithm.SHA1,
            period = normalizedPeriod,
            counter = DEFAULT_COUNTER,
        )
    }

    // A path of the form "issuer:label" wins over the separate issuer and label fields.
    private fun LegacyBackupOtpAccountDto.resolveAppNameAndAccount(): Pair<String, String> {
        val normalizedPath = path.orEmpty().trim()
        // Only the first colon splits, so "Acme:bob:work" gives ("Acme", "bob:work"). A blank side
        // falls back to the issuer or label field, so ":bob" with issuer "X" gives ("X", "bob").
        if (normalizedPath.contains(':')) {
            val parts = normalizedPath.split(':', limit = 2)
            val issuer =
                parts[0]
                    .trim()
                    .ifBlank { this.issuer.orEmpty().trim() }
            val label =
                parts.getOrNull(1)
                    .orEmpty()
                    .trim()
                    .ifBlank { this.label.orEmpty().trim() }
            return issuer to label
        }

        // Without a colon the path is used only when the issuer is blank, so path "Acme" with no
        // issuer gives app name "Acme".
        val appName =
            this.issuer
                .orEmpty()
                .trim()
                .ifBlank { normalizedPath }
        val account =
            this.label
                .orEmpty()
                .trim()
        return appName to account
    }

    private fun BackupOtpAccountDto.normalize(): BackupOtpAccountDto {
        val normalizedSecret = secret.trim()
        if (normalizedSecret.isEmpty()) {
            throw BackupCryptoException("Invalid backup item: missing secret")
        }

        // An unknown otpType becomes TOTP, and a digits or period value of 0 or less becomes 6 or
        // 30. A negative counter becomes 0, an algorithm outside SHA1..SHA512 becomes SHA1, and
        // isPrivate is always cleared on import.
        return copy(
            appName = appName.trim(),
            account = account.trim(),
            secret = normalizedSecret,
            otpType = if (otpType == OtpType.TOTP || otpType == OtpType.HOTP) otpType else OtpType.TOTP,
            digits = if (digits > 0) digits else DEFAULT_DIGITS,
            algorithm = if (algorithm in OtpAlgorithm.SHA1..OtpAlgorithm.SHA512) algorithm else OtpAlgorithm.SHA1,
            period = if (period > 0) period else DEFAULT_PERIOD,
            counter = counter.coerceAtLeast(DEFAULT_COUNTER),
            isPrivate = false,
        )
    }
}
