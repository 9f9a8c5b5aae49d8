/*
 * Input dialog outcome, Serializable for Bundles: confirmed text or cancel.
 */
package com.dravaza.ai.ui.dialog

import java.io.Serializable

/**
 * 输入弹框结果。
 */
sealed class InputDialogResult : Serializable {
    data class Confirm(val text: String) : InputDialogResult()
    object Cancel : InputDialogResult()
}
