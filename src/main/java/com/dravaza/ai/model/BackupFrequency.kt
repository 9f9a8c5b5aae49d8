package com.dravaza.ai.model

/**
 * Plain Int constants, not an enum, so unchecked Int values pass through.
 */
object BackupFrequency {
    const val OFF = 0      // 关闭自动备份
    const val DAILY = 1    // 每日自动备份
    const val WEEKLY = 2   // 每周自动备份
    const val MONTHLY = 3  // 每月自动备份
}
