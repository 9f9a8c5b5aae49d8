/*
 * Sealed set of three post-login destinations, so a when over it needs no else branch.
 */
package com.dravaza.ai.model

sealed class PostLoginDestination {
    data object MergeGuestData : PostLoginDestination()

    data object RestoreBackup : PostLoginDestination()

    data object Home : PostLoginDestination()
}
