/*
 * Keeps each user's PIN hash, encrypted with the device key, and the PIN length as a plain int, in
 * one private SharedPreferences file keyed by user id. A stored hash that no longer decrypts reads
 * as null, so hasPin reports false for it.
 */
package com.dravaza.ai.security

import android.content.Context

/** Per-user PIN hash (encrypted with [DeviceKeyCipher]) and PIN length, kept on the device. */
class PinSecureStorage(context: Context) {
    private val preferences =
        context.getSharedPreferences("pin_secure_storage", Context.MODE_PRIVATE)

    fun hasPin(userId: String): Boolean = getPinHash(userId) != null

    fun savePinHash(userId: String, hash: String) {
        preferences.edit().putString(hashKey(userId), DeviceKeyCipher.encrypt(hash)).commit()
    }

    fun getPinHash(userId: String): String? =
        preferences.getString(hashKey(userId), null)?.let(DeviceKeyCipher::decrypt)

    fun savePinLength(userId: String, length: Int) {
        preferences.edit().putInt(lengthKey(userId), length).commit()
    }

    /**
     * The contains check lets a length that was never saved come back as null instead of getInt's
     * default of 0.
     */
    fun getPinLength(userId: String): Int? =
        lengthKey(userId).takeIf(preferences::contains)?.let { preferences.getInt(it, 0) }

    private fun hashKey(userId: String) = "pin_hash_$userId"

    private fun lengthKey(userId: String) = "pin_length_$userId"
}
