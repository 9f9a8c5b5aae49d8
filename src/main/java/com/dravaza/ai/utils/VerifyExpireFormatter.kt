/*
 * Turns a verification session's expiry into an epoch-millisecond deadline. The expiry comes
 * either as a timestamp string or as a fallback number of seconds. From that deadline it derives
 * whole seconds left, the delay until the next countdown tick and an mm:ss label.
 */
package com.dravaza.ai.utils

/**
 * Expiry time and countdown helpers for verification sessions.
 */
object VerifyExpireFormatter {
    fun expireAtMillis(
        expireTime: String?,
        fallbackSeconds: Int,
        nowMillis: Long = System.currentTimeMillis(),
    ): Long {
        // A null or blank expireTime, or a null parse result, falls back to now plus
        // fallbackSeconds, with negative values treated as zero.
        return expireTime?.takeIf { it.isNotBlank() }
            ?.let { DateTimeDisplayFormatter.parseToMillis(it) }
            ?: (nowMillis + fallbackSeconds.coerceAtLeast(0) * 1000L)
    }

    fun remainingSeconds(expireAtMillis: Long, nowMillis: Long = System.currentTimeMillis()): Int {
        return ((expireAtMillis - nowMillis) / 1000).toInt().coerceAtLeast(0)
    }

    fun remainingSeconds(expireTime: String?, fallbackSeconds: Int): Int {
        return remainingSeconds(expireAtMillis(expireTime, fallbackSeconds))
    }

    fun millisUntilNextSecondTick(expireAtMillis: Long, nowMillis: Long = System.currentTimeMillis()): Long {
        val remainingMs = expireAtMillis - nowMillis
        if (remainingMs <= 0L) {
            return 0L
        }
        // Aligns ticks to whole-second boundaries of the remaining time: 2300 ms left waits 300
        // ms, and exactly 2000 ms left waits 1000 ms.
        val phaseMs = remainingMs % 1000L
        return if (phaseMs == 0L) 1000L else phaseMs
    }

    fun formatCountdown(totalSeconds: Int): String {
        // Minutes are not capped at 59, so 3725 seconds formats as 62:05.
        val minutes = totalSeconds / 60
        val remainder = totalSeconds % 60
        return String.format("%02d:%02d", minutes, remainder)
    }
}
