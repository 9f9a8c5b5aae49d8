/*
 * An edit action that writes the given timestamp under the TOTP sync-time key.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal class TotpTimeLastSyncAtEdit(
    private val timestamp: Long
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value.
        preferences[UserPreferences.KEY_TOTP_TIME_SYNC_AT] = timestamp
    }
}
