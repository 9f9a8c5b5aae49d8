/*
 * Encrypts strings with AES in GCM mode under a key built from one constant, and decrypts them
 * again. Each result is a version tag, the Base64 nonce and the Base64 ciphertext-with-tag, joined
 * by dots. Each encrypt call draws a fresh 12-byte nonce from a shared SecureRandom. decrypt
 * splits the string and checks the tag and the nonce length, and GCM authentication rejects any
 * altered nonce or body.
 */
package com.dravaza.ai.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-GCM encryption and decryption of strings in the form `v1.<nonce>.<ciphertext>` (Base64).
 * Malformed input to [decrypt] throws [IllegalArgumentException].
 */
object OtpAuthCrypto {
    @Suppress("SpellCheckingInspection")
    private const val KEY_TEXT = "PLACEHOLDER_AES_KEY_32_BYTES_XXX"
    /**
     * Prefix that decrypt requires as the first dot-separated part.
     */
    private const val VERSION = "v1"
    private const val NONCE_SIZE = 12
    /**
     * GCM authentication tag length; doFinal appends the 16-byte tag to the ciphertext, so "abc"
     * encrypts to 19 bytes, which is 28 Base64 characters.
     */
    private const val TAG_BITS = 128

    private val secureRandom = SecureRandom()

    fun encrypt(plaintext: String): String {
        val nonce = ByteArray(NONCE_SIZE).also { secureRandom.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(), GCMParameterSpec(TAG_BITS, nonce))
        val ciphertext = cipher.doFinal(plaintext.toByteArray(StandardCharsets.UTF_8))
        // The standard Base64 alphabet has no dot, so a well-formed result always splits into
        // exactly three parts.
        return listOf(VERSION, toBase64(nonce), toBase64(ciphertext)).joinToString(".")
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun decrypt(ciphertext: String): String {
        val parts = ciphertext.split(".")
        // A wrong part count or prefix throws IllegalArgumentException before any cipher work.
        require(parts.size == 3 && parts[0] == VERSION) { "Invalid ciphertext" }
        val nonce = fromBase64(parts[1])
        val encrypted = fromBase64(parts[2])
        // A nonce of any other length, including an empty one, is rejected here rather than passed
        // to the cipher.
        require(nonce.size == NONCE_SIZE) { "Invalid nonce" }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec(), GCMParameterSpec(TAG_BITS, nonce))
        // A wrong key or tampered input fails tag verification in doFinal, which throws instead of
        // returning text.
        return String(cipher.doFinal(encrypted), StandardCharsets.UTF_8)
    }

    /**
     * The AES key size follows the UTF-8 byte length of the constant.
     */
    private fun keySpec(): SecretKeySpec =
        SecretKeySpec(KEY_TEXT.toByteArray(StandardCharsets.UTF_8), "AES")

    private fun toBase64(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun fromBase64(value: String): ByteArray =
        Base64.decode(value, Base64.NO_WRAP)
}
