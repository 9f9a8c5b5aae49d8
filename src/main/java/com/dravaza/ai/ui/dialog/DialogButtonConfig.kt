/*
 * Describes one dialog button: its label, colour resources and an optional background alpha.
 */
package com.dravaza.ai.ui.dialog

data class DialogButtonConfig(
    val text: String,
    val bgColorRes: Int,
    val textColorRes: Int,
    val bgAlpha: Float? = null
)
