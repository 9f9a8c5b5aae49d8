/*
 * Sets the app locale, or removes the key when given null or blank, and clearPreferences keeps it.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setAppLocale(preferences: MutablePreferences, locale: String?) {
    if (locale.isNullOrBlank()) {
        preferences.remove(UserPreferences.KEY_APP_LOCALE)
    } else {
        preferences[UserPreferences.KEY_APP_LOCALE] = locale
    }
}
