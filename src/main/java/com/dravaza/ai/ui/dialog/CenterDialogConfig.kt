/*
 * Describes one center dialog: its icon, text, buttons, colors, scrim and whether it can be
 * cancelled. CenterDialogFragment reads it to build its view and decide its results.
 */
package com.dravaza.ai.ui.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.dravaza.ai.R

/**
 * The icon's color and alpha defaults come from iconTheme when the object is built, so a new theme
 * changes them only if they are not passed. scrimAlpha runs from 0 to 255; 102 is about 40 percent
 * opacity.
 */
data class CenterDialogConfig(
    val iconName: String? = null,
    val iconTheme: DialogIconTheme = DialogIconTheme.GRAY,
    val title: String,
    val description: CharSequence,
    val primaryButton: DialogButtonConfig,
    val secondaryButton: DialogButtonConfig? = null,
    @ColorRes val iconBgColorRes: Int = iconTheme.bgColorRes,
    val iconBgAlpha: Float? = iconTheme.bgColorAlpha,
    @ColorRes val iconStrokeColorRes: Int = iconTheme.strokeColorRes,
    val iconStrokeAlpha: Float? = iconTheme.strokeColorAlpha,
    @DimenRes val iconStrokeWidthRes: Int = R.dimen.shape_stroke_thin,
    @ColorRes val scrimColorRes: Int = R.color.ui_scrim,
    val scrimAlpha: Int = 102,
    val cancelable: Boolean = true
)
