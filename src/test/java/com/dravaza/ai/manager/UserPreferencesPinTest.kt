/*
 * Checks that a PIN stored in the old plain-hash form still verifies, and that saving a new PIN
 * replaces it with a form that is not readable in shared preferences. The test seeds the logged-in
 * user and the legacy hash straight into the DataStore. It then calls has-PIN, verify, save and
 * length in order on that one instance.
 */
package com.dravaza.ai.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPreferencesPinTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun legacyThenSavedPinVerifiesAndWrongPinDoesNot() = runBlocking {
        // An older version left a plain SHA-256 PIN hash in the preferences. The DataStore is
        // one per process (shared by every test), so it is written through the instance itself.
        val legacyHash = MessageDigest.getInstance("SHA-256").digest("42:2468".toByteArray())
            .joinToString("") { "%02x".format(it) }
        val preferences = UserPreferences(context)
        @Suppress("UNCHECKED_CAST")
        val store = UserPreferences::class.java.getDeclaredField("dataStore")
            .apply { isAccessible = true }.get(preferences) as DataStore<Preferences>
        store.edit { prefs ->
            prefs[UserPreferences.KEY_USER_ID] = "42"
            prefs[UserPreferences.KEY_IS_LOGGED_IN] = true
            prefs[UserPreferences.pinHashKey("42")] = legacyHash
        }
        // The PIN key is looked up for the stored user id "42", so this relies on `KEY_USER_ID`
        // being written in the same edit.
        assertTrue(preferences.currentUserHasPin())
        assertTrue(preferences.verifyPinForCurrentUser("2468"))
        assertFalse(preferences.verifyPinForCurrentUser("2469"))

        assertTrue(preferences.savePinForCurrentUser("1357"))
        assertTrue(preferences.verifyPinForCurrentUser("1357"))
        // Once the new PIN is saved, the legacy PIN no longer verifies.
        assertFalse(preferences.verifyPinForCurrentUser("2468"))
        assertFalse(preferences.verifyPinForCurrentUser("1358"))
        // 4 is the length of "1357".
        assertEquals(4, preferences.getPinLengthForCurrentUser())
        // Nothing readable is stored: the secure hash is encrypted, the legacy one removed.
        val stored = context.getSharedPreferences("pin_secure_storage", Context.MODE_PRIVATE).all.values.joinToString()
        assertFalse(stored.contains("pbkdf2") || stored.contains(legacyHash))
    }
}
