package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dravaza.ai.R

/**
 * The countdown ring of a code row: a full circle in the border colour with an arc over it for
 * the time left, which turns the danger colour in the last [LOW_TIME_SECONDS] seconds. It counts
 * down the TOTP period, or to the server's next code timestamp, and starts full again when the
 * period turns.
 */
class OtpTimerRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var onLowTimeChanged: ((Boolean) -> Unit)? = null
    private var lowTime: Boolean? = null
    private var remainingMillis = 0L
    private val countdown = OtpCountdown(this) { remaining, seconds ->
        remainingMillis = remaining
        val low = seconds <= LOW_TIME_SECONDS
        if (low != lowTime) {
            lowTime = low
            onLowTimeChanged?.invoke(low)
        }
    }

    private val strokeWidthPx = STROKE_DP * resources.displayMetrics.density
    private val trackPaint = ringPaint(context.getColor(R.color.ui_border))
    private val arcPaint = ringPaint(context.getColor(R.color.theme_primary))
    private val lowColor = context.getColor(R.color.theme_danger)
    private val normalColor = arcPaint.color
    private val bounds = RectF()

    fun bindTotpPeriod(periodSeconds: Int) {
        countdown.bindPeriod(periodSeconds)
        restart()
    }

    fun bindNextCodeTimestamp(nextCodeTimestamp: Long, totalSeconds: Int) {
        countdown.bindNextCodeTimestamp(nextCodeTimestamp, totalSeconds)
        restart()
    }

    /** The listener hears the current state at the next bind and every change after it. */
    fun setOnLowTimeChanged(listener: ((Boolean) -> Unit)?) {
        onLowTimeChanged = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidthPx / 2f
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        arcPaint.color = if (lowTime == true) lowColor else normalColor
        canvas.drawArc(bounds, -90f, 360f * countdown.fraction(remainingMillis), false, arcPaint)
    }

    private fun restart() {
        lowTime = null
        countdown.tick()
    }

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }

    private companion object {
        /** The same threshold the detail screens hand to their timers. */
        const val LOW_TIME_SECONDS = 10
        const val STROKE_DP = 3f
    }
}
