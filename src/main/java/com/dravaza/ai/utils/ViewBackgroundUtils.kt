/*
 * Builds a GradientDrawable from optional colour, stroke and corner settings and sets it as a
 * view's background, replacing the previous one. setShape decides the fill first, then the
 * corners, then the stroke. Every colour passes through applyAlpha, which substitutes a new alpha
 * channel when one is given. orientationOf maps short direction names onto GradientDrawable
 * orientations. A null argument generally means the feature is off or zero.
 */
package com.dravaza.ai.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * Dynamically builds backgrounds for card-style elements (rounded corners,
 * stroke, fill, gradient) at runtime.
 */
object ViewBackgroundUtils {

    @JvmStatic
    @JvmOverloads
    @Suppress("LongParameterList", "CyclomaticComplexMethod")
    fun setShape(
        view: View,
        fillColor: Int?,
        strokeColor: Int?,
        strokeWidthPx: Float?,
        cornerRadiusPx: Float?,
        gradientStartColor: Int?,
        gradientEndColor: Int?,
        gradientOrientationName: String?,
        shapeType: Int = 0,
        strokeDashWidthPx: Float? = null,
        strokeDashGapPx: Float? = null,
        topLeftRadiusPx: Float? = null,
        topRightRadiusPx: Float? = null,
        bottomLeftRadiusPx: Float? = null,
        bottomRightRadiusPx: Float? = null,
        fillAlpha: Float? = null,
        strokeAlpha: Float? = null,
    ) {
        val drawable = GradientDrawable()
        // Any shapeType other than OVAL, including the default 0, draws a rectangle.
        drawable.shape = if (shapeType == GradientDrawable.OVAL) GradientDrawable.OVAL else GradientDrawable.RECTANGLE

        // A gradient is used only when both end colours are given. Otherwise fillColor is used,
        // and a null fillColor gives a transparent fill. fillAlpha applies to whichever fill is
        // chosen.
        if (gradientStartColor != null && gradientEndColor != null) {
            drawable.orientation = orientationOf(gradientOrientationName)
            drawable.colors = intArrayOf(applyAlpha(gradientStartColor, fillAlpha), applyAlpha(gradientEndColor, fillAlpha))
        } else {
            drawable.setColor(ColorStateList.valueOf(fillColor?.let { applyAlpha(it, fillAlpha) } ?: Color.TRANSPARENT))
        }

        // Corner settings are skipped entirely for ovals.
        if (shapeType != GradientDrawable.OVAL) {
            if (topLeftRadiusPx != null || topRightRadiusPx != null || bottomLeftRadiusPx != null || bottomRightRadiusPx != null) {
                // cornerRadii takes x and y radius pairs clockwise from top-left. Setting any
                // single corner therefore switches to per-corner mode, so unset corners become
                // square and cornerRadiusPx is ignored.
                drawable.cornerRadii = floatArrayOf(
                    topLeftRadiusPx ?: 0f, topLeftRadiusPx ?: 0f,
                    topRightRadiusPx ?: 0f, topRightRadiusPx ?: 0f,
                    bottomRightRadiusPx ?: 0f, bottomRightRadiusPx ?: 0f,
                    bottomLeftRadiusPx ?: 0f, bottomLeftRadiusPx ?: 0f,
                )
            } else {
                drawable.cornerRadius = cornerRadiusPx ?: 0f
            }
        }

        // A stroke needs both a colour and a positive width. The width is truncated to whole
        // pixels, so 1.8f draws 1 px. A positive dash width makes the line dashed, and a missing
        // gap counts as zero.
        if (strokeColor != null && strokeWidthPx != null && strokeWidthPx > 0f) {
            val strokeArgb = applyAlpha(strokeColor, strokeAlpha)
            val dashW = strokeDashWidthPx ?: 0f
            if (dashW > 0f) {
                drawable.setStroke(strokeWidthPx.toInt(), strokeArgb, dashW, strokeDashGapPx ?: 0f)
            } else {
                drawable.setStroke(strokeWidthPx.toInt(), strokeArgb)
            }
        }

        view.background = drawable
    }

    @JvmStatic
    fun applyAlpha(color: Int, alpha: Float?): Int {
        if (alpha == null) {
            return color
        }
        // The given alpha replaces the colour's own alpha instead of multiplying it. It is clamped
        // to 0..1 and then scaled, so 0.5f becomes 128.
        return Color.argb(
            (alpha.coerceIn(0f, 1f) * 255f).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color),
        )
    }

    /**
     * Unknown or null names fall back to TL_BR.
     */
    private fun orientationOf(name: String?): GradientDrawable.Orientation {
        return when (name) {
            "topBottom" -> GradientDrawable.Orientation.TOP_BOTTOM
            "bottomTop" -> GradientDrawable.Orientation.BOTTOM_TOP
            "rightLeft" -> GradientDrawable.Orientation.RIGHT_LEFT
            "blTr" -> GradientDrawable.Orientation.BL_TR
            "brTl" -> GradientDrawable.Orientation.BR_TL
            "trBl" -> GradientDrawable.Orientation.TR_BL
            "leftRight" -> GradientDrawable.Orientation.LEFT_RIGHT
            else -> GradientDrawable.Orientation.TL_BR
        }
    }
}
