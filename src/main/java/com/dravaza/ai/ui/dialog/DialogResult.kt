package com.dravaza.ai.ui.dialog

import java.io.Serializable

/**
 * Serializable so a result can be stored in a fragment result Bundle.
 */
sealed class DialogResult : Serializable {
    /** User tapped the primary / confirm button. */
    object Confirm : DialogResult()
    object Cancel : DialogResult()
    object Dismiss : DialogResult()
}
