/*
 * Produces and checks stored PIN hashes. hash draws a fresh 16-byte salt on every call, so the
 * same PIN hashed twice gives two different strings. verify splits the four "$"-separated fields
 * and derives again with the stored iteration count and salt, so hashes written with another count
 * still verify. verifyLegacy checks the older unsalted hex format, and hash and verify share
 * derive.
 */
package com.dravaza.ai.security

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * PIN hashes: "pbkdf2$<iterations>$<Base64 salt>$<Base64 hash>", PBKDF2-HMAC-SHA256 over the PIN
 * with a random salt bound to the user id. Legacy hashes are lowercase hex SHA-256 of
 * "<userId>:<pin>".
 */
object PinHasher {
    private const val SCHEME = "pbkdf2"
    private const val ITERATIONS = 60_000
    private const val SALT_SIZE = 16
    private const val HASH_BITS = 256

    fun hash(userId: String, pin: String): String {
        val salt = ByteArray(SALT_SIZE).also { SecureRandom().nextBytes(it) }
        val encoder = Base64.getEncoder()
        return listOf(
            SCHEME,
            ITERATIONS.toString(),
            encoder.encodeToString(salt),
            encoder.encodeToString(derive(userId, pin, salt, ITERATIONS)),
        ).joinToString("$")
    }

    fun verify(userId: String, pin: String, hash: String): Boolean {
        val parts = hash.split("$")
        // A wrong field count or another scheme name fails without deriving; a legacy hex string
        // has no "$", splits into one part and lands here, so it can only match through
        // verifyLegacy.
        if (parts.size != 4 || parts[0] != SCHEME) return false
        // A non-numeric or non-positive iteration count, or bad Base64 in either field, throws
        // inside runCatching and reads as a mismatch rather than an error.
        return runCatching {
            val iterations = parts[1].toInt()
            val salt = Base64.getDecoder().decode(parts[2])
            val expected = Base64.getDecoder().decode(parts[3])
            MessageDigest.isEqual(expected, derive(userId, pin, salt, iterations))
        }.getOrDefault(false)
    }

    fun verifyLegacy(userId: String, pin: String, legacyHash: String): Boolean {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$userId:$pin".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        // The stored hex is trimmed and lowercased first, so uppercase or padded copies of the
        // same digest still match.
        return MessageDigest.isEqual(
            digest.toByteArray(Charsets.UTF_8),
            legacyHash.trim().lowercase().toByteArray(Charsets.UTF_8),
        )
    }

    private fun derive(userId: String, pin: String, salt: ByteArray, iterations: Int): ByteArray {
        // The PBKDF2 salt is the random bytes followed by the UTF-8 user id, so the same PIN and
        // random salt under another user id derive a different key; clearPassword in finally wipes
        // the char copy even if derivation throws.
        val spec = PBEKeySpec(pin.toCharArray(), salt + userId.toByteArray(Charsets.UTF_8), iterations, HASH_BITS)
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
    }
}
