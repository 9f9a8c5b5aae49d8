/*
 * Stores, for each app user id, the PBKDF2 key derived from that user's master password, encrypted
 * under the device key in a private SharedPreferences file, and checks candidate passwords against
 * it. Every read goes through getPasswordHash, which decrypts. An entry that no longer decrypts
 * therefore reads as absent: hasPassword reports false and verifyPassword fails.
 */
package com.dravaza.ai.security

import android.content.Context
import java.security.MessageDigest

/**
 * Per-user backup crypto key derived from the master password ([MasterPasswordHasher]), stored
 * encrypted with [DeviceKeyCipher]. The plain password is never kept.
 */
class MasterPasswordSecureStorage(context: Context) {
    private val preferences =
        context.getSharedPreferences("master_password_secure_storage", Context.MODE_PRIVATE)

    fun hasPassword(userId: String): Boolean = getPasswordHash(userId) != null

    /**
     * userId only picks the preference entry, while uid salts the derivation, so a later verify
     * must pass the same uid or the hashes differ; commit writes synchronously before returning.
     */
    fun savePassword(userId: String, uid: String, plain: String) {
        val hash = MasterPasswordHasher.hash(uid, plain)
        preferences.edit().putString(key(userId), DeviceKeyCipher.encrypt(hash)).commit()
    }

    fun verifyPassword(userId: String, uid: String, plain: String): Boolean {
        val stored = getPasswordHash(userId) ?: return false
        // Compares the two hex strings in time that does not depend on where they first differ.
        return MessageDigest.isEqual(
            stored.toByteArray(Charsets.UTF_8),
            MasterPasswordHasher.hash(uid, plain).toByteArray(Charsets.UTF_8),
        )
    }

    fun removePassword(userId: String) {
        preferences.edit().remove(key(userId)).commit()
    }

    fun getPasswordHash(userId: String): String? =
        preferences.getString(key(userId), null)?.let(DeviceKeyCipher::decrypt)

    private fun key(userId: String) = "master_password_$userId"
}
