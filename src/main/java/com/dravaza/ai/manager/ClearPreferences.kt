/*
 * Resets stored preferences but keeps the app locale, the selected country ISO and dial code, and
 * any per-user PIN hash, PIN length or backup content hash keys, which are matched by name prefix.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * 모든 항목을 지우되, 앱 언어·국가 코드와 사용자별 PIN 해시·PIN 길이·백업 내용 해시는 유지한다.
 */
internal suspend fun clearPreferences(preferences: MutablePreferences) {
    // The kept entries are copied out before the clear, so they survive it.
    val kept = preferences.asMap().filterKeys { key ->
        key == UserPreferences.KEY_APP_LOCALE ||
            key.name.startsWith("pin_hash_") ||
            key.name.startsWith("pin_length_") ||
            key.name.startsWith("backup_content_hash_") ||
            key == UserPreferences.KEY_SELECTED_COUNTRY_ISO ||
            key == UserPreferences.KEY_SELECTED_COUNTRY_DIAL
    }

    preferences.clear()

    kept.forEach { (key, value) ->
        @Suppress("UNCHECKED_CAST")
        preferences[key as Preferences.Key<Any>] = value
    }
}
