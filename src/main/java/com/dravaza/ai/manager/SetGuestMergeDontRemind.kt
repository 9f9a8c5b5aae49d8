/*
 * Records the per-user don't-remind flag only as true, and passing false deletes the key instead
 * of storing false.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setGuestMergeDontRemind(
    preferences: MutablePreferences,
    userId: String,
    dontRemind: Boolean
) {
    val key = UserPreferences.guestMergeDontRemindKey(userId)
    if (dontRemind) {
        preferences[key] = true
    } else {
        preferences.remove(key)
    }
}
