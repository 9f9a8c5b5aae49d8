package com.dravaza.ai.model

import com.dravaza.ai.utils.DateTimeDisplayFormatter
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

object BackupScheduleHelper {

    /**
     * isBackupDue ro frontend theke determine korbe
     * - lastBackupTime null ba blank (ba parse hoy na): tatolkshon backup likha lagbe (due)
     * - frequency=0: backup off, kicho lekha lagbe na
     * - frequency=1 (daily): last backup theke 24 ghonta por due
     * - frequency=2 (weekly): last backup theke 7 din por due
     * - frequency=3 (monthly): last backup theke 1 month por due
     * - onno frequency: due na
     */
    fun isBackupDue(
        frequency: Int,
        lastBackupTime: String?,
        nowMillis: Long = System.currentTimeMillis()
    ): Boolean {
        // Checked first: a disabled schedule is never due, even without any recorded backup.
        if (frequency == BackupFrequency.OFF) return false

        if (lastBackupTime.isNullOrBlank()) return true
        // An unparseable time counts as due, same as a missing one.
        val last = parseLastBackupTime(lastBackupTime) ?: return true
        // Unknown frequencies have no due time, so they're never due.
        val nextDue = nextDueMillis(last, frequency) ?: return false
        return nowMillis >= nextDue
    }

    private fun nextDueMillis(lastBackupMillis: Long, frequency: Int): Long? {
        return when (frequency) {
            BackupFrequency.DAILY ->
                lastBackupMillis + Duration.ofDays(1).toMillis()
            BackupFrequency.WEEKLY ->
                lastBackupMillis + Duration.ofDays(7).toMillis()
            BackupFrequency.MONTHLY -> {
                // Calendar month in the device zone, e.g. Jan 31 plus one month clamps to Feb 28
                // (or 29).
                val zone = ZoneId.systemDefault()
                Instant.ofEpochMilli(lastBackupMillis)
                    .atZone(zone)
                    .plusMonths(1)
                    .toInstant()
                    .toEpochMilli()
            }
            else -> null
        }
    }

    /** API response theke asha backup time parse */
    private fun parseLastBackupTime(raw: String): Long? =
        DateTimeDisplayFormatter.parseToMillis(raw)
}
