package com.dravaza.ai.repository

/**
 * Result of a guest merge: how many entries were added and how many were skipped.
 */
data class GuestMergeResult(
    val addedCount: Int = 0,
    val skippedCount: Int = 0
)
