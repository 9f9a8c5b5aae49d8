/*
 * Loads a list of country options from a bundled JSON asset and looks them up by two-letter ISO
 * code or by dial code. init must run before any lookup. Until then, or after a read or parse
 * failure, the list is empty and every lookup returns null. Lookups return the first matching
 * entry in file order.
 */
package com.dravaza.ai.manager

import android.content.Context
import com.dravaza.ai.model.CountryOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

object CountryManager {

    var countries: List<CountryOption> = emptyList()
        private set

    fun init(context: Context) {
        try {
            val json = context.assets.open("country.json")
                .bufferedReader().use { it.readText() }
            val type = object : TypeToken<List<CountryOption>>() {}.type
            countries = Gson().fromJson(json, type) ?: emptyList()
            Timber.d("CountryManager initialized: count=${countries.size}")
        } catch (e: Exception) {
            Timber.e(e, "Failed to load country.json")
            countries = emptyList()
        }
    }

    fun findByCountryCode(iso: String?): CountryOption? {
        val normalized = iso?.trim()?.uppercase().orEmpty()
        if (normalized.length != 2) return null
        return countries.firstOrNull { it.countryCode.equals(normalized, ignoreCase = true) }
    }

    fun findByDialCode(dialCode: String?): CountryOption? {
        // A leading plus is removed on both sides, so "+49" and "49" find the same entry.
        val normalized = dialCode?.trim()?.removePrefix("+").orEmpty()
        if (normalized.isBlank()) return null
        return countries.firstOrNull { it.code?.trim()?.removePrefix("+") == normalized }
    }

}
