package com.dravaza.ai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dravaza.ai.R

/**
 * A horizontal countdown bar: a rounded track with a fill for the time left, in the danger colour
 * once the seconds shown are at or below the low threshold. It counts down the TOTP period
 * (starting full again when the period turns) or to a server deadline on the elapsed-realtime
 * clock, and tells [onDisplaySecondsChanged] each time the whole seconds left change.
 */
class OtpTimerProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    // The setter keeps another JVM name, so that setOnDisplaySecondsChanged below can stand beside it.
    var onDisplaySecondsChanged: ((Int) -> Unit)? = null
        @JvmName("assignOnDisplaySecondsChanged") set

    private var lowThreshold = 0
    private var displaySeconds = -1
    private var remainingMillis = 0L
    private val countdown = OtpCountdown(this) { remaining, seconds ->
        remainingMillis = remaining
        if (seconds != displaySeconds) {
            displaySeconds = seconds
            onDisplaySecondsChanged?.invoke(seconds)
        }
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.ui_border) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val normalColor = context.getColor(R.color.theme_primary)
    private val lowColor = context.getColor(R.color.theme_danger)
    private val bar = RectF()

    fun setOnDisplaySecondsChanged(listener: ((Int) -> Unit)?) {
        onDisplaySecondsChanged = listener
    }

    fun bindTotpPeriod(periodSeconds: Int, lowThreshold: Int) {
        countdown.bindPeriod(periodSeconds)
        restart(lowThreshold)
    }

    fun bindServerDeadline(deadlineElapsedMillis: Long, totalSeconds: Int, lowThreshold: Int) {
        countdown.bindServerDeadline(deadlineElapsedMillis, totalSeconds)
        restart(lowThreshold)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        bar.set(left, paddingTop.toFloat(), right, (height - paddingBottom).toFloat())
        val radius = bar.height() / 2f
        canvas.drawRoundRect(bar, radius, radius, trackPaint)
        bar.right = left + (right - left) * countdown.fraction(remainingMillis)
        fillPaint.color = if (countdown.isBound && displaySeconds <= lowThreshold) lowColor else normalColor
        canvas.drawRoundRect(bar, radius, radius, fillPaint)
    }

    private fun restart(lowThreshold: Int) {
        this.lowThreshold = lowThreshold
        displaySeconds = -1
        countdown.tick()
    }
}
