package com.dravaza.ai.manager

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun savePinForCurrentUser(
    preferences: MutablePreferences,
    userId: String,
    pin: String
) {
    // PIN 해시 키는 제거하고 PIN 길이만 저장한다.
    preferences.remove(UserPreferences.pinHashKey(userId))
    // Only the length is written, so PIN "1234" stores 4.
    preferences[UserPreferences.pinLengthKey(userId)] = pin.length
}
