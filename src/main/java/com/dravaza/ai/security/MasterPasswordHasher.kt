package com.dravaza.ai.security

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Derives the backup crypto key from the master password: PBKDF2-HMAC-SHA256 salted with the
 * account uid, so every device of the same account derives the same key. Lowercase hex.
 */
object MasterPasswordHasher {
    private const val ITERATIONS = 100_000
    private const val KEY_BITS = 256

    fun hash(uid: String, plain: String): String {
        val spec = PBEKeySpec(plain.toCharArray(), "backup:$uid".toByteArray(Charsets.UTF_8), ITERATIONS, KEY_BITS)
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(spec).encoded
                .joinToString("") { "%02x".format(it) }
        } finally {
            spec.clearPassword()
        }
    }
}
