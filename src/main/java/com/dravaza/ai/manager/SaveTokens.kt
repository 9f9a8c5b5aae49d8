/*
 * Updates the access and refresh tokens independently, skipping any that is null or blank so its
 * stored value stays.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveTokens(
    preferences: MutablePreferences,
    token: String?,
    refreshToken: String?
) {
    token?.takeIf { it.isNotBlank() }?.let { preferences[UserPreferences.KEY_TOKEN] = it }
    refreshToken?.takeIf { it.isNotBlank() }?.let { preferences[UserPreferences.KEY_REFRESH_TOKEN] = it }
}
