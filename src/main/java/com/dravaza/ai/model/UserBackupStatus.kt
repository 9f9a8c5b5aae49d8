package com.dravaza.ai.model

/**
 * 用户备份状态
 */
object UserBackupStatus {

    /** 否-未备份 */
    const val DISABLED = 0

    /** 是-已备份 */
    const val ENABLED = 1

    /** 备份校验失败 */
    const val FAILED = 2
}
