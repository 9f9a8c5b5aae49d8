package com.dravaza.ai.ui.share

/**
 * 分享管理页可选功能开关。
 */
object ShareManagementFeatures {
    /** 「已使用」徽标 */
    const val SHOW_USED_BADGE: Boolean = false

    /** 到期警告 */
    const val SHOW_EXPIRY_WARNING: Boolean = false

    /** 「延长分享」按钮 */
    const val SHOW_EXTEND_ACTION: Boolean = false
}
