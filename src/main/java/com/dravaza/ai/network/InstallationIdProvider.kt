/*
 * Reads the identifier from private shared preferences once, at construction, and keeps it in
 * memory for the life of the instance.
 */
package com.dravaza.ai.network

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides a stable, per-installation identifier. Generated once when none is
 * stored yet and persisted locally.
 */
@Singleton
class InstallationIdProvider @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val id: String = run {
        val cached = preferences.getString(KEY_INSTALLATION_ID, null)
        // A missing or blank stored value is replaced with a random UUID. apply() writes it
        // asynchronously, so the new value is returned before it reaches disk.
        if (!cached.isNullOrBlank()) {
            cached
        } else {
            val generated = UUID.randomUUID().toString()
            preferences.edit().putString(KEY_INSTALLATION_ID, generated).apply()
            generated
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "installation_identity"
        const val KEY_INSTALLATION_ID = "installation_id"
    }
}
