package com.dravaza.ai.model

/**
 * 第三方验证状态：0 None, 1 Pending, 2 Approved, 3 CallbackFailed, 4 Deleted, 5 Expired, 6 Rejected
 */
object ThirdPartyVerifyStatus {
    /**
     * Values follow the 0–6 list in the comment above; keep both in sync.
     */
    const val NONE = 0
    const val PENDING = 1
    const val APPROVED = 2
    const val CALLBACK_FAILED = 3
    const val DELETED = 4
    const val EXPIRED = 5
    const val REJECTED = 6
}
