/*
 * Converts backup frequency values to translation keys, display text and picker positions. The
 * picker lists daily, weekly and monthly in that order, and both index mappings depend on that
 * order. Unknown values are handled two ways: an unknown frequency gets the "off" label but
 * selects the weekly position, and an unknown index yields weekly.
 */
package com.dravaza.ai.ui.mine

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.BackupFrequency
import com.dravaza.ai.utils.DateTimeDisplayFormatter

/**
 * 备份频率展示与选择器索引映射（1 每日、2 每周、3 每月，与选择器顺序一致）。
 */
object BackupFrequencyHelper {

    /** 返回频率对应的多语言 key。 */
    fun labelKey(frequency: Int): String = when (frequency) {
        BackupFrequency.DAILY -> "backup_restore.frequency_daily"
        BackupFrequency.WEEKLY -> "backup_restore.frequency_weekly"
        BackupFrequency.MONTHLY -> "backup_restore.frequency_monthly"
        else -> "backup_restore.frequency_off"
    }

    /** 返回频率对应的当前语言显示文案。 */
    fun label(frequency: Int): String = LanguageManager.getString(labelKey(frequency))

    /** 返回选择器可选文案列表（当前语言）。 */
    fun pickerOptions(): List<String> = listOf(
        LanguageManager.getString("backup_restore.frequency_daily"),
        LanguageManager.getString("backup_restore.frequency_weekly"),
        LanguageManager.getString("backup_restore.frequency_monthly")
    )

    /** 返回格式化后的上次备份时间文案（当前语言）。 */
    fun lastBackupText(raw: String?): String = if (raw.isNullOrBlank()) {
        // A null, empty or whitespace-only value shows the "no backup" text.
        LanguageManager.getString("backup_restore.last_backup_none")
    } else {
        // The formatted time is passed as an argument into the translated template.
        LanguageManager.getString(
            "backup_restore.last_backup",
            DateTimeDisplayFormatter.format(raw)
        )
    }

    /** 从选择器索引返回备份频率值。 */
    fun frequencyFromPickerIndex(index: Int): Int = when (index) {
        // Indices follow `pickerOptions`, and any other index, such as 5, falls back to weekly.
        0 -> BackupFrequency.DAILY
        1 -> BackupFrequency.WEEKLY
        2 -> BackupFrequency.MONTHLY
        else -> BackupFrequency.WEEKLY
    }

    /** 返回频率值对应的选择器索引。 */
    fun pickerIndex(frequency: Int): Int = when (frequency) {
        // This reverses `frequencyFromPickerIndex`; an unlisted frequency selects index 1
        // (weekly), since the picker has no "off" entry.
        BackupFrequency.DAILY -> 0
        BackupFrequency.WEEKLY -> 1
        BackupFrequency.MONTHLY -> 2
        else -> 1
    }
}
