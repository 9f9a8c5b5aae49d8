/*
 * Pairs each icon colour scheme with background and stroke colour resources and their alphas. All
 * four entries use 0.15 background and 0.2 stroke alpha, so they differ only in colour.
 */
package com.dravaza.ai.ui.dialog

import com.dravaza.ai.R

enum class DialogIconTheme(
    val bgColorRes: Int,
    val strokeColorRes: Int,
    val bgColorAlpha: Float,
    val strokeColorAlpha: Float
) {
    GREEN(
        R.color.theme_primary_tint_10,
        R.color.theme_primary,
        0.15f,
        0.2f
    ),
    ORANGE(
        R.color.theme_warning_subtle,
        R.color.theme_warning,
        0.15f,
        0.2f
    ),
    RED(
        R.color.theme_danger_subtle,
        R.color.theme_danger,
        0.15f,
        0.2f
    ),
    GRAY(
        R.color.ui_border,
        R.color.text_secondary,
        0.15f,
        0.2f
    )
}
