/*
 * An edit action that stores the given offset under the TOTP time-offset key.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal class TotpTimeOffsetMillisEdit(
    private val offset: Long
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Stored as given, replacing any earlier offset.
        preferences[UserPreferences.KEY_TOTP_TIME_OFFSET] = offset
    }
}
