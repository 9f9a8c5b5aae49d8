package com.dravaza.ai.otp

/** Decodes OTP shared secrets: Base32 when possible, otherwise UTF-8 bytes. */
object OtpSecretBytes {
    fun decode(input: String): ByteArray {
        val cleaned = input.trim().replace(" ", "").replace("-", "")
        if (cleaned.isEmpty()) return ByteArray(0)
        val fromBase32 = Base32.decode(cleaned)
        if (fromBase32.isNotEmpty()) return fromBase32
        return cleaned.toByteArray(Charsets.UTF_8)
    }
}
