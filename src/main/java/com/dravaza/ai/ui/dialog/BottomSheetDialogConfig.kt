/*
 * Holds the title, description and button text for a bottom sheet dialog.
 */
package com.dravaza.ai.ui.dialog

data class BottomSheetDialogConfig(
    val title: String,
    val description: String,
    val buttonText: String
)
