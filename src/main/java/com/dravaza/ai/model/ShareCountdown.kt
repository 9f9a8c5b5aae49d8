package com.dravaza.ai.model

/**
 * Pure decision helpers for the shared‑OTP lifecycle (countdown, warning and
 * extend eligibility). Every method takes `nowMillis` explicitly, so it is
 * deterministic.
 */
object ShareCountdown {

    /** Whole seconds remaining until [deadlineMillis]; 0 once passed; null if absent. */
    fun remainingSeconds(deadlineMillis: Long?, nowMillis: Long): Long? =
        deadlineMillis?.let {
            // Clamped at zero, then rounded up: 1001 ms left gives 2 seconds.
            val ms = maxOf(it - nowMillis, 0L)
            (ms + 999L) / 1000L // ceil
        }

    /**
     * Whole minutes left (rounded up) while less than [thresholdSeconds] remain
     * before the deadline; null otherwise.
     */
    fun warningMinutes(deadlineMillis: Long?, nowMillis: Long, thresholdSeconds: Long): Long? {
        // A null deadline returns null before any subtraction.
        val leftMillis = (deadlineMillis ?: return null) - nowMillis
        // A passed deadline, or one at or beyond the threshold, gives no warning.
        if (leftMillis <= 0L || leftMillis >= thresholdSeconds * 1000L) return null
        // Ceiling division: 61,000 ms left reads as 2 minutes.
        return (leftMillis + 59999L) / 60000L
    }

    /**
     * Effective status: 3 always wins; status 2, or a share whose deadline has
     * passed, reads as 2; otherwise the reported status, or 0 when absent.
     */
    fun effectiveStatus(status: Int?, deadlineMillis: Long?, nowMillis: Long): Int = when {
        // Checked first, so a passed deadline never turns status 3 into 2.
        status == ShareStatus.REVOKED -> ShareStatus.REVOKED
        (status == ShareStatus.EXPIRED) || (deadlineMillis != null && deadlineMillis <= nowMillis) -> ShareStatus.EXPIRED
        else -> status ?: 0
    }

    /** Has a known expiry and can still be extended. */
    fun mayExtend(status: Int, deadlineMillis: Long?, nowMillis: Long): Boolean =
        deadlineMillis != null && effectiveStatus(status, deadlineMillis, nowMillis) == ShareStatus.ACTIVE

    /** A candidate deadline is acceptable only if it is strictly later than the current one. */
    fun isLaterExpiry(currentDeadline: Long?, newDeadline: Long, nowMillis: Long): Boolean {
        // With no current deadline there is nothing to compare, so reject.
        val current = currentDeadline ?: return false
        if (current <= nowMillis) return false // current deadline already passed
        return newDeadline > current
    }

    /** Acceptable activation code: exactly 6 digits. */
    fun validCode(code: String?): Boolean =
        code != null && code.length == 6 && code.all { it in '0'..'9' }
}
