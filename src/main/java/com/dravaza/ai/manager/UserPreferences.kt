/*
 * Stores the signed-in session, app settings, TOTP clock sync values and per-user PIN, reminder
 * and backup settings in one Preferences DataStore file. Each getter reads a single snapshot with
 * data.first(), and each setter writes inside one edit transaction. Per-user keys are built from a
 * sanitized user id. PIN hashes go to PinSecureStorage, and hashes still held in DataStore are
 * read only as a fallback. Most current-user calls do nothing, or return a default, until
 * saveLoginSession has stored a user id.
 */
package com.dravaza.ai.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dravaza.ai.security.PinHasher
import com.dravaza.ai.security.PinSecureStorage
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class UserPreferences(context: Context) {
    /**
     * Uses the application context so the storage object does not hold a reference to a
     * shorter-lived Activity or Service context.
     */
    private val pinSecureStorage = PinSecureStorage(context.applicationContext)

    /**
     * The delegate lives in the companion object, so every UserPreferences instance shares the
     * same DataStore for "user_preferences" rather than opening the file twice.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Both flows re-emit whenever any key in the store changes, not only their own, and they emit
     * null before a login has been saved.
     */
    val tokenFlow: Flow<String?> = dataStore.data.map { prefs -> prefs[KEY_TOKEN] }
    val isLoggedInFlow: Flow<Boolean?> = dataStore.data.map { prefs -> prefs[KEY_IS_LOGGED_IN] }

    /**
     * OTP owner bucket: the current userId when logged in, otherwise the guest bucket ("").
     */
    val otpOwnerUserIdFlow: Flow<String> = dataStore.data.map { prefs ->
        resolveOtpOwnerUserIdFromPrefs(prefs)
    }

    /**
     * Null until saveLoginSession has been called with a non-null userId, and null again after
     * clear().
     */
    suspend fun getCurrentUserId(): String? = dataStore.data.first()[KEY_USER_ID]

    /**
     * A stored blank uid is reported as null, the same as a missing one.
     */
    suspend fun getCurrentUid(): String? =
        dataStore.data.first()[KEY_UID]?.takeIf { it.isNotBlank() }

    suspend fun saveLoginSession(
        userId: String?,
        username: String?,
        token: String?,
        refreshToken: String? = null,
        uid: String? = null,
        hasPassword: Boolean? = null
    ) {
        // Only non-null arguments overwrite their keys, so a partial call keeps earlier values.
        // The logged-in flag is set to true even when every argument is null.
        dataStore.edit { prefs ->
            if (userId != null) prefs[KEY_USER_ID] = userId
            if (username != null) prefs[KEY_USERNAME] = username
            if (uid != null) prefs[KEY_UID] = uid
            if (token != null) prefs[KEY_TOKEN] = token
            if (refreshToken != null) prefs[KEY_REFRESH_TOKEN] = refreshToken
            if (hasPassword != null) prefs[KEY_HAS_PASSWORD] = hasPassword
            prefs[KEY_IS_LOGGED_IN] = true
        }
    }

    /**
     * A missing key counts as false.
     */
    suspend fun hasPassword(): Boolean = dataStore.data.first()[KEY_HAS_PASSWORD] == true

    suspend fun setHasPassword(hasPassword: Boolean) {
        dataStore.edit { it[KEY_HAS_PASSWORD] = hasPassword }
    }

    suspend fun saveTokens(token: String?, refreshToken: String?) {
        // Null arguments leave the stored value in place, and this call never changes the
        // logged-in flag.
        dataStore.edit { prefs ->
            if (token != null) prefs[KEY_TOKEN] = token
            if (refreshToken != null) prefs[KEY_REFRESH_TOKEN] = refreshToken
        }
    }

    suspend fun getStoredToken(): String? = dataStore.data.first()[KEY_TOKEN]
    /**
     * runBlocking blocks the calling thread until DataStore emits its first snapshot, which may
     * include a disk read.
     */
    fun getStoredTokenBlocking(): String? = runBlocking { getStoredToken() }
    suspend fun getStoredRefreshToken(): String? = dataStore.data.first()[KEY_REFRESH_TOKEN]
    /**
     * Declared for Java callers, because runBlocking throws InterruptedException when the waiting
     * thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun getStoredRefreshTokenBlocking(): String? = runBlocking { getStoredRefreshToken() }

    suspend fun getStoredUsername(): String? = dataStore.data.first()[KEY_USERNAME]
    /**
     * Checks only the flag. hasAuthenticatedSession also requires a token.
     */
    suspend fun isLoggedIn(): Boolean = dataStore.data.first()[KEY_IS_LOGGED_IN] == true

    /**
     * True when the user has a persisted session (logged-in flag + non-blank API token).
     */
    suspend fun hasAuthenticatedSession(): Boolean {
        val p = dataStore.data.first()
        val token = p[KEY_TOKEN]
        // Example: flag true with token "" or "  " gives false, and a token without the flag also
        // gives false.
        return p[KEY_IS_LOGGED_IN] == true && !token.isNullOrBlank()
    }

    /**
     * OTP owner bucket derived from a single DataStore snapshot, the same rule as [otpOwnerUserIdFlow].
     */
    suspend fun resolveOtpOwnerUserId(): String =
        resolveOtpOwnerUserIdFromPrefs(dataStore.data.first())

    /**
     * A logged-in state with no stored user id falls into the same "" bucket as a guest.
     */
    internal fun resolveOtpOwnerUserIdFromPrefs(prefs: Preferences): String =
        if (prefs[KEY_IS_LOGGED_IN] == true) prefs[KEY_USER_ID] ?: "" else ""

    suspend fun getAppLocale(): String? = dataStore.data.first()[KEY_APP_LOCALE]

    suspend fun setAppLocale(locale: String?) {
        dataStore.edit { prefs ->
            if (locale != null) prefs[KEY_APP_LOCALE] = locale else prefs.remove(KEY_APP_LOCALE)
        }
    }

    data class SelectedCountry(val countryIso: String, val dialCode: String)

    suspend fun getSelectedCountry(): SelectedCountry? {
        val prefs = dataStore.data.first()
        /**
         * Values are normalized on read as well as on write. Example: stored " us " and "+1" give
         * iso "us" and dial "1", which yields SelectedCountry("US", "1").
         */
        val iso = prefs[KEY_SELECTED_COUNTRY_ISO]?.trim().orEmpty()
        val dial = prefs[KEY_SELECTED_COUNTRY_DIAL]?.trim()?.removePrefix("+").orEmpty()
        /**
         * Only the length of the ISO code is checked, not whether it is made of letters. A dial
         * value of "+" becomes "" and yields null.
         */
        if (iso.length != 2 || dial.isBlank()) return null
        return SelectedCountry(countryIso = iso.uppercase(Locale.ROOT), dialCode = dial)
    }

    suspend fun saveSelectedCountry(countryIso: String, dialCode: String) {
        val iso = countryIso.trim().uppercase(Locale.ROOT)
        val dial = dialCode.trim().removePrefix("+")
        // Invalid input returns silently and leaves the previous selection stored.
        if (iso.length != 2 || dial.isBlank()) return

        dataStore.edit { prefs ->
            prefs[KEY_SELECTED_COUNTRY_ISO] = iso
            prefs[KEY_SELECTED_COUNTRY_DIAL] = dial
        }
    }

    suspend fun getTotpTimeOffsetMillis(): Long {
        // 0 means no offset has been saved yet.
        return dataStore.data.first()[KEY_TOTP_TIME_OFFSET] ?: 0L
    }

    suspend fun setTotpTimeOffsetMillis(offsetMillis: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_TOTP_TIME_OFFSET] = offsetMillis
        }
    }

    suspend fun getTotpTimeLastSyncAt(): Long {
        // 0 means no sync time has been recorded.
        return dataStore.data.first()[KEY_TOTP_TIME_SYNC_AT] ?: 0L
    }

    suspend fun setTotpTimeLastSyncAt(syncAtMillis: Long) {
        dataStore.edit { prefs ->
            prefs[KEY_TOTP_TIME_SYNC_AT] = syncAtMillis
        }
    }

    fun getAppLocaleBlocking(): String? {
        return runBlocking { getAppLocale() }
    }

    // =========================================================
    // PIN lock — per user
    // =========================================================

    suspend fun hasPinForUser(userId: String): Boolean {
        // Secure storage is checked first. A non-blank hash still held in DataStore also counts as
        // an existing PIN.
        if (pinSecureStorage.hasPin(userId)) return true

        val prefs = dataStore.data.first()
        val hash = prefs[pinHashKey(userId)]
        return !hash.isNullOrBlank()
    }

    suspend fun currentUserHasPin(): Boolean {
        val userId = getCurrentUserId() ?: return false
        return hasPinForUser(userId)
    }

    suspend fun savePinForCurrentUser(pin: String): Boolean {
        val userId = getCurrentUserId() ?: return false
        // The hash is computed from both the user id and the PIN, so the same PIN gives different
        // hashes for different users.
        val hash = PinHasher.hash(userId, pin)

        // The secure copy is written before the DataStore hash is removed, so a PIN stays readable
        // from one place or the other between the two steps.
        pinSecureStorage.savePinHash(userId, hash)
        pinSecureStorage.savePinLength(userId, pin.length)

        // Removing the DataStore hash stops verifyPinForCurrentUser from falling back to it. The
        // length is kept in both stores. The PIN's length is not validated here.
        dataStore.edit { prefs ->
            prefs.remove(pinHashKey(userId))
            prefs[pinLengthKey(userId)] = pin.length
        }

        return true
    }

    suspend fun getPinLengthForCurrentUser(): Int {
        // Falls back to 6 when there is no current user or when neither store holds a length of 4
        // or 6.
        val userId = getCurrentUserId() ?: return 6

        val secureLength = pinSecureStorage.getPinLength(userId)
        if (secureLength == 4 || secureLength == 6) return secureLength

        val prefs = dataStore.data.first()
        val legacyLength = prefs[pinLengthKey(userId)]
        // A valid DataStore length is copied into secure storage, so later reads return from the
        // first branch. Any other value, for example 5, is ignored and 6 is returned.
        if (legacyLength == 4 || legacyLength == 6) {
            pinSecureStorage.savePinLength(userId, legacyLength)
            return legacyLength
        }

        return 6
    }

    suspend fun verifyPinForCurrentUser(pin: String): Boolean {
        val userId = getCurrentUserId() ?: return false

        val secureHash = pinSecureStorage.getPinHash(userId)
        // Once a secure hash exists, the DataStore hash is never consulted, even when this check
        // fails.
        if (secureHash != null) {
            return PinHasher.verify(userId, pin, secureHash)
        }

        val prefs = dataStore.data.first()
        // With no hash in either store, every PIN is rejected.
        val legacyHash = prefs[pinHashKey(userId)] ?: return false
        return PinHasher.verifyLegacy(userId, pin, legacyHash)
    }

    // =========================================================
    // Guest merge reminder — remember "Don't remind me again" per user
    // =========================================================

    suspend fun isGuestMergeDontRemind(userId: String): Boolean {
        // A blank id returns false without reading the store.
        if (userId.isBlank()) return false
        return dataStore.data.first()[guestMergeDontRemindKey(userId)] == true
    }

    suspend fun setGuestMergeDontRemind(userId: String, dontRemind: Boolean) {
        // A blank id is ignored, so no key with an empty suffix is written.
        if (userId.isBlank()) return
        dataStore.edit { prefs ->
            prefs[guestMergeDontRemindKey(userId)] = dontRemind
        }
    }

    // =========================================================
    // Backup content hash — per user
    // =========================================================

    suspend fun getBackupContentHash(userId: String): String? {
        if (userId.isBlank()) return null
        // A stored blank hash is reported as null.
        return dataStore.data.first()[backupContentHashKey(userId)]?.takeIf { it.isNotBlank() }
    }

    suspend fun setBackupContentHash(userId: String, hash: String) {
        // Blank input is ignored, so this method cannot be used to clear a stored hash.
        if (userId.isBlank() || hash.isBlank()) return
        dataStore.edit { prefs ->
            prefs[backupContentHashKey(userId)] = hash
        }
    }

    /** Last backup frequency stored for the current user. */
    suspend fun getLastBackupFrequency(): Int? {
        // Keyed by the current user id. Returns null when logged out or when nothing has been
        // stored for that user.
        val userId = getCurrentUserId() ?: return null
        return dataStore.data.first()[lastBackupFrequencyKey(userId)]
    }

    suspend fun setLastBackupFrequency(frequency: Int) {
        // Silently does nothing when no user id is stored.
        val userId = getCurrentUserId() ?: return
        dataStore.edit { prefs ->
            prefs[lastBackupFrequencyKey(userId)] = frequency
        }
    }

    /** Auto-backup frequency remembered on disable, for the current user. */
    suspend fun getBackupAutoFrequencyOnDisable(): Int? {
        // Returns null when there is no current user or no value has been remembered.
        val userId = getCurrentUserId() ?: return null
        return dataStore.data.first()[backupAutoFrequencyOnDisableKey(userId)]
    }

    suspend fun setBackupAutoFrequencyOnDisable(frequency: Int) {
        // Silently does nothing when no user id is stored.
        val userId = getCurrentUserId() ?: return
        dataStore.edit { prefs ->
            prefs[backupAutoFrequencyOnDisableKey(userId)] = frequency
        }
    }

    suspend fun clear() {
        // Removes every key for every user, including PIN lengths, reminder flags and backup
        // values. Data in PinSecureStorage is not touched.
        dataStore.edit { it.clear() }
    }

    companion object {
        /**
         * The store is named "user_preferences". All keys below live in this single file.
         */
        private val Context.dataStore by preferencesDataStore("user_preferences")

        internal val KEY_TOKEN = stringPreferencesKey("token")
        internal val KEY_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        internal val KEY_IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
        internal val KEY_USER_ID = stringPreferencesKey("user_id")
        internal val KEY_UID = stringPreferencesKey("uid")
        internal val KEY_USERNAME = stringPreferencesKey("username")
        internal val KEY_HAS_PASSWORD = booleanPreferencesKey("has_password")
        internal val KEY_APP_LOCALE = stringPreferencesKey("app_locale")
        internal val KEY_SELECTED_COUNTRY_ISO = stringPreferencesKey("selected_country_iso")
        internal val KEY_SELECTED_COUNTRY_DIAL = stringPreferencesKey("selected_country_dial")
        internal val KEY_TOTP_TIME_OFFSET = longPreferencesKey("totp_time_offset_millis")
        internal val KEY_TOTP_TIME_SYNC_AT = longPreferencesKey("totp_time_sync_at_millis")

        /**
         * Keeps only letters, digits, '_' and '-'. Example: "a.b@c" becomes "abc", and "a.b" and
         * "ab" map to the same key.
         */
        private fun sanitizeUserId(userId: String): String =
            buildString {
                for (char in userId) {
                    if (char.isLetterOrDigit() || char == '_' || char == '-') {
                        append(char)
                    }
                }
            }

        /**
         * Each per-user key is a fixed prefix followed by the sanitized id, so different users'
         * values sit side by side in one store.
         */
        internal fun pinHashKey(userId: String) =
            stringPreferencesKey("pin_hash_${sanitizeUserId(userId)}")

        internal fun pinLengthKey(userId: String) =
            intPreferencesKey("pin_length_${sanitizeUserId(userId)}")

        internal fun guestMergeDontRemindKey(userId: String) =
            booleanPreferencesKey("guest_merge_dont_remind_${sanitizeUserId(userId)}")

        internal fun backupContentHashKey(userId: String) =
            stringPreferencesKey("backup_content_hash_${sanitizeUserId(userId)}")

        internal fun lastBackupFrequencyKey(userId: String) =
            intPreferencesKey("last_backup_frequency_${sanitizeUserId(userId)}")

        internal fun backupAutoFrequencyOnDisableKey(userId: String) =
            intPreferencesKey("backup_auto_frequency_on_disable_${sanitizeUserId(userId)}")
    }
}
