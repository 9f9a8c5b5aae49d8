package com.dravaza.ai.security

import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Backup payload encryption: AES-256-GCM, text form "<Base64 IV>~<Base64 ciphertext+tag>" with a
 * fresh 16-byte IV. The AES key is the SHA-256 of the backup crypto key, which
 * [MasterPasswordHasher] derives from the master password.
 */
object BackupCrypto {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 16
    private const val TAG_BITS = 128
    private const val SEPARATOR = "~"

    fun encrypt(json: String, cryptoKey: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(cryptoKey), GCMParameterSpec(TAG_BITS, iv))
        val encrypted = cipher.doFinal(json.toByteArray(Charsets.UTF_8))
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(iv) + SEPARATOR + encoder.encodeToString(encrypted)
    }

    /** Throws [BackupCryptoException] on a malformed payload, a wrong key or tampered data. */
    fun decrypt(payload: String, cryptoKey: String): String {
        val parts = payload.trim().removeSurrounding("\"").split(SEPARATOR)
        if (parts.size != 2) throw BackupCryptoException("Invalid backup payload")
        return try {
            val iv = Base64.getDecoder().decode(parts[0].trim())
            val encrypted = Base64.getDecoder().decode(parts[1].trim())
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, aesKey(cryptoKey), GCMParameterSpec(TAG_BITS, iv))
            String(cipher.doFinal(encrypted), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw BackupCryptoException("Invalid backup payload", e)
        } catch (e: GeneralSecurityException) {
            throw BackupCryptoException("Backup decryption failed", e)
        }
    }

    private fun aesKey(key: String): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")
}
