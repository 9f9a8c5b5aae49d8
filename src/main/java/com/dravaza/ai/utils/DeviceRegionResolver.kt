/*
 * Picks the device's two-letter country code from, in order, the first configuration locale, the
 * SIM, the network and the JVM default locale. The first candidate of exactly two letters is
 * returned uppercased, or null if none qualifies.
 */
package com.dravaza.ai.utils

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale

object DeviceRegionResolver {

    fun getDeviceRegionIso(context: Context): String? {
        val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)

        val candidates = listOf(
            context.resources.configuration.locales[0].country,
            telephonyManager?.simCountryIso,
            telephonyManager?.networkCountryIso,
            Locale.getDefault().country
        )

        return candidates
            .map { it?.trim().orEmpty() }
            .firstOrNull { it.length == 2 && it.all(Char::isLetter) }
            ?.uppercase(Locale.US)
    }
}
