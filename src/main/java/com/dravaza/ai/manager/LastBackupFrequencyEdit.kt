package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

/** Stores the last chosen backup frequency for the given user. */
internal class LastBackupFrequencyEdit(
    private val userId: String,
    private val frequency: Int
) : suspend (MutablePreferences) -> Unit {

    /**
     * The key is derived from userId, so each user keeps a separate frequency.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserPreferences.lastBackupFrequencyKey(userId)] = frequency
    }
}
