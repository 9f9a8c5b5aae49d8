/*
 * Turns a Base32 secret into a one-time code with display and countdown data. generate decodes the
 * secret, clamps the period to at least 1 and the digits to 6–8, then either uses the caller's
 * counter (HOTP) or derives one from the timestamp. Both paths share one HMAC-and-truncate
 * routine. The default timestamp comes from TotpTimeSync.nowMillis, so codes follow the corrected
 * clock once that singleton exists.
 */
package com.dravaza.ai.otp

import com.dravaza.ai.model.OtpAlgorithm
import com.dravaza.ai.model.OtpType
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow

/**
 * TOTP/HOTP 验证码生成器
 */
object TotpGenerator {

    /**
     * Result of one generate call; period holds the clamped value that was actually used.
     */
    data class CodeResult(
        val code: String,
        /** 界面展示：六位码格式为 3 位 + 空格 + 3 位 */
        val formattedCode: String,
        val remainingSeconds: Int,
        val period: Int
    )

    fun generate(
        secretBase32: String,
        otpType: Int = OtpType.TOTP,
        digits: Int = 6,
        algorithm: Int = OtpAlgorithm.SHA1,
        period: Int = 30,
        counter: Long = 0L,
        timestampMillis: Long = TotpTimeSync.nowMillis()
    ): CodeResult {
        val secret = OtpSecretBytes.decode(secretBase32)
        val safePeriod = period.coerceAtLeast(1)
        val safeDigits = digits.coerceIn(6, 8)
        val now = timestampMillis

        /**
         * HOTP has no time window, so it reports the full period. Otherwise, now 95,000 ms with
         * period 30 gives 95 % 30 = 5, leaving 25 seconds.
         */
        val remainingSeconds = if (otpType == OtpType.HOTP) {
            safePeriod
        } else {
            (safePeriod - (now / 1000) % safePeriod).toInt()
        }.coerceAtLeast(0)

        /**
         * With no key bytes the HMAC step is skipped and a zero-filled code of the clamped length
         * is returned.
         */
        if (secret.isEmpty()) {
            val zeros = "0".repeat(safeDigits)
            return CodeResult(
                code = zeros,
                formattedCode = formatCode(zeros),
                remainingSeconds = remainingSeconds,
                period = safePeriod
            )
        }

        /**
         * Non-HOTP types use the window index as the counter, e.g. 95 s / 30 = window 3.
         */
        val otp = when (otpType) {
            OtpType.HOTP -> hotp(secret, counter, safeDigits, algorithm)
            else -> totp(secret, (now / 1000) / safePeriod, safeDigits, algorithm)
        }

        return CodeResult(
            code = otp,
            formattedCode = formatCode(otp),
            remainingSeconds = remainingSeconds,
            period = safePeriod
        )
    }

    /** 六位验证码展示为 3 位 + 空格 + 3 位；其他长度原样返回 */
    fun formatCode(code: String): String {
        return if (code.length == 6) {
            "${code.substring(0, 3)} ${code.substring(3)}"
        } else {
            code
        }
    }

    private fun totp(secret: ByteArray, timeCounter: Long, digits: Int, algorithm: Int): String {
        return hotp(secret, timeCounter, digits, algorithm)
    }

    private fun hotp(secret: ByteArray, counter: Long, digits: Int, algorithm: Int): String {
        val algName = when (algorithm) {
            OtpAlgorithm.SHA256 -> "HmacSHA256"
            OtpAlgorithm.SHA512 -> "HmacSHA512"
            else -> "HmacSHA1"
        }
        val mac = Mac.getInstance(algName)
        mac.init(SecretKeySpec(secret, algName))

        val counterBytes = ByteBuffer.allocate(8).putLong(counter).array()
        val hash = mac.doFinal(counterBytes)

        // The low 4 bits of the last hash byte pick a start of 0–15, so offset + 3 stays inside
        // even the 20-byte SHA-1 hash. Masking the first byte with 0x7F keeps the 31-bit value
        // non-negative.
        val offset = hash[hash.size - 1].toInt() and 0x0F
        val binary = ((hash[offset].toInt() and 0x7F) shl 24) or
                ((hash[offset + 1].toInt() and 0xFF) shl 16) or
                ((hash[offset + 2].toInt() and 0xFF) shl 8) or
                (hash[offset + 3].toInt() and 0xFF)

        // For example, 6 digits give a modulus of 1,000,000, and a remainder of 42 pads to 000042.
        val modulus = 10.0.pow(digits).toInt()
        val code = binary % modulus
        return code.toString().padStart(digits, '0')
    }
}
