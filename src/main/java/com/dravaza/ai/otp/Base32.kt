package com.dravaza.ai.otp

/** RFC 4648 Base32 (A–Z, 2–7), case-insensitive, '=' padding optional. */
object Base32 {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    /** Empty when the input holds a character outside the alphabet. */
    fun decode(input: String): ByteArray {
        val clean = input.trimEnd('=').uppercase()
        val out = java.io.ByteArrayOutputStream(clean.length * 5 / 8)
        var buffer = 0
        var bits = 0
        for (char in clean) {
            val value = ALPHABET.indexOf(char)
            if (value < 0) return ByteArray(0)
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((buffer shr bits) and 0xFF)
            }
        }
        return out.toByteArray()
    }
}
