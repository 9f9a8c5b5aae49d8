/*
 * Names the three targets the backup and restore page can navigate to.
 */
package com.dravaza.ai.viewmodel.mine

/** 备份与恢复页导航目标 */
enum class BackupRestoreNavTarget {
    RESTORE,
    CHANGE_PASSWORD,
    FREQUENCY_PICKER
}
