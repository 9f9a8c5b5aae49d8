/*
 * Two visual presets for AppToast. DARK is opaque with no border, while LIGHT adds a border colour
 * and partial background and stroke opacity.
 */
package com.dravaza.ai.utils

import com.dravaza.ai.R

enum class AppToastStyle(
    val backgroundColorRes: Int,
    val textColorRes: Int,
    val strokeColorRes: Int? = null,
    val backgroundAlpha: Float = 1.0f,
    val strokeAlpha: Float? = null
) {
    DARK(
        backgroundColorRes = R.color.ui_surface_dark,
        textColorRes = R.color.text_on_theme
    ),
    LIGHT(
        backgroundColorRes = R.color.ui_surface,
        textColorRes = R.color.text_primary,
        strokeColorRes = R.color.ui_border,
        backgroundAlpha = 0.95f,
        strokeAlpha = 0.8f
    )
}
