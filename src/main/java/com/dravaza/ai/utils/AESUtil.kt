/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, using a key built from
 * the first 16 bytes of a hex key string and carrying ciphertext as Base64 with no line breaks.
 * encrypt lets failures throw, while decrypt logs any failure and returns null.
 */
package com.dravaza.ai.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

object AESUtil {
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val AES_KEY_BYTES = 16
    private const val MIN_KEY_LENGTH = 32

    fun encrypt(sSrc: String, sKey: String): String {
        // A short key throws IllegalArgumentException here, and a non-hex character throws
        // NumberFormatException inside hexToByte; encrypt catches neither.
        require(sKey.length >= MIN_KEY_LENGTH) { "Key length must be at least $MIN_KEY_LENGTH" }

        // The first 32 hex characters give 16 bytes, an AES-128 key, and any longer tail is
        // ignored.
        val keyBytes = sKey.hexToByte().copyOfRange(0, AES_KEY_BYTES)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"))
        return Base64.encodeToString(cipher.doFinal(sSrc.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(base64Data: String, sKey: String): String? {
        return try {
            require(sKey.length >= MIN_KEY_LENGTH) { "Key length must be at least $MIN_KEY_LENGTH" }

            val encryptedBytes = Base64.decode(base64Data, Base64.NO_WRAP)
            val keyBytes = sKey.hexToByte().copyOfRange(0, AES_KEY_BYTES)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"))
            String(cipher.doFinal(encryptedBytes), Charsets.UTF_8)
        } catch (e: Exception) {
            Timber.e(e, "AESUtil.decrypt failed")
            null
        }
    }

    private fun String.hexToByte(): ByteArray {
        return ByteArray(length / 2) { index ->
            val start = index * 2
            // Each byte comes from two characters, so "0a" decodes to 10 and "ff" decodes to 255,
            // which toByte turns into -1. With an odd length the last character is dropped.
            Integer.decode("0x${substring(start, start + 1)}${substring(start + 1, start + 2)}").toByte()
        }
    }
}
