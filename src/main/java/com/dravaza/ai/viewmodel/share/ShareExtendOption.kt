package com.dravaza.ai.viewmodel.share

/** Preset extension duration shown in the extend dialog. */
data class ShareExtendOption(
    val seconds: Long,
    val label: String
)
