/*
 * Always overwrites the has-password flag, unlike saveLoginSession, which skips it when null.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setHasPassword(preferences: MutablePreferences, hasPassword: Boolean) {
    preferences[UserPreferences.KEY_HAS_PASSWORD] = hasPassword
}
