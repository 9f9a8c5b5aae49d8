package com.dravaza.ai.viewmodel.share

/** Single Share List Item UI Model */
data class ShareManagementItemUi(
    val shareId: Long,
    val appName: String,
    val status: Int,
    val statusLabel: String,
    val recipientLabel: String,
    val receiverUserId: Long,
    val receiverRemark: String?,
    val showRemarkAction: Boolean,
    val showRevokeAction: Boolean,
    val showDeleteAction: Boolean,
    val showExtendAction: Boolean = false,
    val isUsed: Boolean = false,
    val remainingLabel: String = ""
)
