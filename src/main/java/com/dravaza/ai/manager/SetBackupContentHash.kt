/*
 * Stores the backup content hash under a per-user key, replacing any previous value.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setBackupContentHash(
    preferences: MutablePreferences,
    userId: String,
    hash: String
) {
    preferences[UserPreferences.backupContentHashKey(userId)] = hash
}
