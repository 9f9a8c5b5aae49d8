package com.dravaza.ai.utils

import android.view.View

/**
 * Extension form of [ViewBackgroundUtils.setShape], and the fullest one: the first sixteen
 * parameters keep that function's order (less the view), so positional calls read the same.
 *
 * Call sites were written against several spellings of the same parameters. Each spelling is
 * taken here and stands for the same value; where two spellings of one value are both given, the
 * one listed first wins. [strokeWidthPx] takes any number, because some callers pass an Int.
 * [strokeWidthDp] is in dp and, when given, replaces the pixel width.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
fun View.setShape(
    solidColor: Int? = null,
    strokeColor: Int? = null,
    strokeWidthPx: Number? = null,
    cornerRadiusPx: Float? = null,
    gradientStartColor: Int? = null,
    gradientEndColor: Int? = null,
    gradientOrientationName: String? = null,
    shapeType: Int = 0,
    strokeDashWidthPx: Float? = null,
    strokeDashGapPx: Float? = null,
    topLeftRadiusPx: Float? = null,
    topRightRadiusPx: Float? = null,
    bottomLeftRadiusPx: Float? = null,
    bottomRightRadiusPx: Float? = null,
    fillAlpha: Float? = null,
    strokeAlpha: Float? = null,
    fillColor: Int? = null,
    colorInt: Int? = null,
    backgroundColor: Int? = null,
    solidNormalColor: Int? = null,
    strokeNormalColor: Int? = null,
    strokeWidth: Float? = null,
    strokeWidthDp: Float? = null,
    cornerRadius: Float? = null,
    radius: Float? = null,
    radiusPx: Float? = null,
    gradientOrientation: String? = null,
    strokeDashWidth: Float? = null,
    strokeDashGap: Float? = null,
    topLeftRadius: Float? = null,
    topRightRadius: Float? = null,
    bottomLeftRadius: Float? = null,
    bottomRightRadius: Float? = null,
    alpha: Float? = null,
    alphaFactor: Float? = null,
    bgAlpha: Float? = null,
    backgroundAlpha: Float? = null,
) {
    ViewBackgroundUtils.setShape(
        view = this,
        fillColor = solidColor ?: fillColor ?: colorInt ?: backgroundColor ?: solidNormalColor,
        strokeColor = strokeColor ?: strokeNormalColor,
        strokeWidthPx = strokeWidthDp?.let { it * resources.displayMetrics.density }
            ?: strokeWidthPx?.toFloat() ?: strokeWidth,
        cornerRadiusPx = cornerRadiusPx ?: cornerRadius ?: radius ?: radiusPx,
        gradientStartColor = gradientStartColor,
        gradientEndColor = gradientEndColor,
        gradientOrientationName = gradientOrientationName ?: gradientOrientation,
        shapeType = shapeType,
        strokeDashWidthPx = strokeDashWidthPx ?: strokeDashWidth,
        strokeDashGapPx = strokeDashGapPx ?: strokeDashGap,
        topLeftRadiusPx = topLeftRadiusPx ?: topLeftRadius,
        topRightRadiusPx = topRightRadiusPx ?: topRightRadius,
        bottomLeftRadiusPx = bottomLeftRadiusPx ?: bottomLeftRadius,
        bottomRightRadiusPx = bottomRightRadiusPx ?: bottomRightRadius,
        fillAlpha = fillAlpha ?: alpha ?: alphaFactor ?: bgAlpha ?: backgroundAlpha,
        strokeAlpha = strokeAlpha,
    )
}

/** Extension form of [ViewBackgroundUtils.applyAlpha]: a null alpha keeps the colour as it is. */
fun Int.applyAlpha(alpha: Float?): Int = ViewBackgroundUtils.applyAlpha(this, alpha)
