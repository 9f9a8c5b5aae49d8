package com.dravaza.ai.otp

import java.math.BigInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Challenge-response codes per OCRA (RFC 6287), suite "OCRA-1:HOTP-SHA1-6:QN10": the numeric
 * challenge (up to 10 digits) signed with the account's secret.
 */
object ChallengeCodeGenerator {
    private const val SUITE = "OCRA-1:HOTP-SHA1-6:QN10"
    private const val DIGITS = 6
    private const val QUESTION_BYTES = 128

    /** Null when the secret is empty or the challenge is not 1 to 10 digits. */
    fun generateChallengeCode(secret: String, input: String): String? {
        val key = OtpSecretBytes.decode(secret)
        val challenge = input.trim()
        if (key.isEmpty() || challenge.length !in 1..10 || !challenge.all { it in '0'..'9' }) return null
        // The challenge goes in as its hexadecimal value, left-aligned and zero-filled to 128 bytes.
        val questionHex = BigInteger(challenge).toString(16).uppercase().padEnd(QUESTION_BYTES * 2, '0')
        val question = ByteArray(QUESTION_BYTES) { questionHex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key, "HmacSHA1"))
        mac.update(SUITE.toByteArray(Charsets.US_ASCII))
        mac.update(0)
        val hash = mac.doFinal(question)
        val offset = hash.last().toInt() and 0x0F
        val binary = ((hash[offset].toInt() and 0x7F) shl 24) or
            ((hash[offset + 1].toInt() and 0xFF) shl 16) or
            ((hash[offset + 2].toInt() and 0xFF) shl 8) or
            (hash[offset + 3].toInt() and 0xFF)
        return (binary % 1_000_000).toString().padStart(DIGITS, '0')
    }
}
