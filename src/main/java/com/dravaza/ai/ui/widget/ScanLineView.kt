package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.dravaza.ai.R

/**
 * The line that sweeps down the camera frame of the scan tab, top to bottom and again, while the
 * view is shown.
 */
class ScanLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.theme_primary)
    }
    private val lineHeight = LINE_HEIGHT_DP * resources.displayMetrics.density
    private val startedAt = SystemClock.uptimeMillis()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val travel = height - lineHeight
        if (width == 0 || travel <= 0f) return
        val phase = ((SystemClock.uptimeMillis() - startedAt) % SWEEP_MILLIS) / SWEEP_MILLIS.toFloat()
        val top = paddingTop + phase * (travel - paddingTop - paddingBottom).coerceAtLeast(0f)
        val radius = lineHeight / 2f
        canvas.drawRoundRect(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), top + lineHeight, radius, radius, linePaint)
        // The next frame is asked for only while the line can be seen.
        if (isShown) postInvalidateOnAnimation()
    }

    private companion object {
        const val SWEEP_MILLIS = 2_000L
        const val LINE_HEIGHT_DP = 2f
    }
}
