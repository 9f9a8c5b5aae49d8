/*
 * Stores the given frequency under a per-user key, overwriting any earlier value.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setBackupAutoFrequencyOnDisable(
    preferences: MutablePreferences,
    userId: String,
    frequency: Int
) {
    preferences[UserPreferences.backupAutoFrequencyOnDisableKey(userId)] = frequency
}
