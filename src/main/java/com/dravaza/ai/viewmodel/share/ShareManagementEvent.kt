/*
 * Defines one-time side effects for share management: requests to open a revoke, extend, remark or
 * delete dialog for a share id, a toast, and finish.
 */
package com.dravaza.ai.viewmodel.share

import com.dravaza.ai.utils.AppToastType

/**  Share Management Side Effects */
sealed class ShareManagementEvent {
    data class ShowRevokeDialog(val shareId: Long) : ShareManagementEvent()
    data class ShowExtendDialog(
        val shareId: Long,
        val options: List<ShareExtendOption>
    ) : ShareManagementEvent()
    data class ShowRemarkDialog(
        val shareId: Long,
        val receiverUserId: Long,
        val currentRemark: String
    ) : ShareManagementEvent()
    data class ShowDeleteDialog(val shareId: Long) : ShareManagementEvent()
    /**
     * Type defaults to SUCCESS, so any other kind of toast must pass its AppToastType explicitly.
     */
    data class Toast(val message: String, val type: AppToastType = AppToastType.SUCCESS) : ShareManagementEvent()
    data object Finish : ShareManagementEvent()
}
