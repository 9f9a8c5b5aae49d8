/*
 * Turns timestamp strings into display text in the device's default zone and locale. The public
 * functions parse through parseToMillis, which tries Instant.parse and then a list of
 * SimpleDateFormat patterns, and they return the input unchanged when nothing parses. formatMillis
 * then picks a localized today or yesterday phrase with the time, or a full date and time. The
 * zone and formatters are getters, so a change of system zone or locale takes effect on the next
 * call.
 */
package com.dravaza.ai.utils

import com.dravaza.ai.manager.LanguageManager
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

object DateTimeDisplayFormatter {
    private val zone: ZoneId
        get() = ZoneId.systemDefault()

    private val timeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

    private val dateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.getDefault())

    private val absoluteDateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    fun format(isoTime: String?): String {
        if (isoTime.isNullOrBlank()) return ""

        val millis = parseToMillis(isoTime)
        return if (millis != null) {
            formatMillis(millis)
        } else {
            isoTime
        }
    }

    fun formatDateOnly(isoTime: String?): String {
        if (isoTime.isNullOrBlank()) return ""
        // On this fast path, text shaped like year-month-day returns its first ten characters as
        // written, with no parsing or zone conversion.
        if (isoTime.length >= 10 && isoTime[4] == '-' && isoTime[7] == '-') {
            return isoTime.substring(0, 10)
        }
        val millis = parseToMillis(isoTime) ?: return isoTime
        val zoned = Instant.ofEpochMilli(millis).atZone(zone)
        return zoned.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()))
    }

    fun formatAbsoluteDateTime(isoTime: String?): String {
        if (isoTime.isNullOrBlank()) return ""
        val millis = parseToMillis(isoTime) ?: return isoTime
        val zoned = Instant.ofEpochMilli(millis).atZone(zone)
        return zoned.format(absoluteDateTimeFormatter)
    }

    fun formatMillis(epochMillis: Long): String {
        val zoned = Instant.ofEpochMilli(epochMillis).atZone(zone)
        val today = LocalDate.now(zone)
        val dateOnly = zoned.toLocalDate()
        val timeText = zoned.format(timeFormatter)

        return when {
            // Calendar days are compared in the same zone, so an instant just before the last
            // midnight gets the yesterday phrase even if it was only minutes ago.
            dateOnly == today -> {
                LanguageManager.getString("third_party.relative_today", timeText)
            }

            dateOnly == today.minusDays(1) -> {
                LanguageManager.getString("third_party.relative_yesterday", timeText)
            }

            else -> zoned.format(dateTimeFormatter)
        }
    }

    fun parseToMillis(value: String): Long? {
        return try {
            Instant.parse(value).toEpochMilli()
        } catch (_: Throwable) {
            // Patterns are tried in order. A quoted 'Z' is a literal, so those patterns parse in
            // UTC, while the last, zoneless pattern reads the time in the device zone.
            val patterns = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            for (pattern in patterns) {
                try {
                    val sdf = SimpleDateFormat(pattern, Locale.US)
                    sdf.timeZone = if (pattern.endsWith("'Z'")) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
                    val date = sdf.parse(value)
                    if (date != null) return date.time
                } catch (_: Exception) {
                }
            }
            null
        }
    }
}
