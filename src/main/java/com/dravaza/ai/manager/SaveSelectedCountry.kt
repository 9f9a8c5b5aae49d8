/*
 * Stores the chosen country's ISO code and dial code together, and clearPreferences keeps both
 * keys.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveSelectedCountry(
    preferences: MutablePreferences,
    iso: String,
    dial: String
) {
    preferences[UserPreferences.KEY_SELECTED_COUNTRY_ISO] = iso
    preferences[UserPreferences.KEY_SELECTED_COUNTRY_DIAL] = dial
}
