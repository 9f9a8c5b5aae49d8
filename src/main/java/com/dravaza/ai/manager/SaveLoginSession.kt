/*
 * Writes a login session into preferences. User id and username are always written, optional
 * fields only when present, and then the logged-in flag is set.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveLoginSession(
    preferences: MutablePreferences,
    userId: String,
    username: String,
    uid: String?,
    token: String?,
    refreshToken: String?,
    hasPassword: Boolean?
) {
    preferences[UserPreferences.KEY_USER_ID] = userId
    preferences[UserPreferences.KEY_USERNAME] = username
    // A null or blank value leaves any earlier stored uid or token untouched rather than erasing
    // it.
    uid?.takeIf { it.isNotBlank() }?.let { preferences[UserPreferences.KEY_UID] = it }
    token?.takeIf { it.isNotBlank() }?.let { preferences[UserPreferences.KEY_TOKEN] = it }
    refreshToken?.takeIf { it.isNotBlank() }?.let { preferences[UserPreferences.KEY_REFRESH_TOKEN] = it }
    hasPassword?.let { preferences[UserPreferences.KEY_HAS_PASSWORD] = it }
    preferences[UserPreferences.KEY_IS_LOGGED_IN] = true
}
