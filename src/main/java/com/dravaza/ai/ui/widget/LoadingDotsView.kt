/*
 * Draws three dots in a row that bob up and down as phase-shifted sine waves. A ValueAnimator
 * sweeps a phase from 0 to 2π every 1200 ms, stores it in animProgress and invalidates, and onDraw
 * turns that phase into each dot's vertical offset. The animation runs only while the view is
 * attached to a window. Sizes are fixed in dp from the display density, and the color comes from
 * the theme's colorPrimary.
 */
package com.dravaza.ai.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.sin

/**
 * LoadingDotsView — DOTS ANIMATION ONLY.
 * كاستوم فيو رسم ٣ نقطط متحركة بمزامنة دالة sin.
 * يدعم اللغة العربية (RTL) تلقائياً لأنه View بسيط يرسم بالمنتصف.
 */
class LoadingDotsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotCount = 3
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resolveThemeColor(context)
        style = Paint.Style.FILL
    }

    private var dotRadius: Float
    private var bounceHeight: Float
    private var dotSpacing: Float
    private var animProgress = 0f

    /**
     * The accelerate-decelerate interpolator eases each sweep, so motion slows near the cycle's
     * ends. Each repeat restarts at 0, which sin maps to the same point as 2π, so the loop has no
     * jump.
     */
    private val animator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
        duration    = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animProgress = it.animatedValue as Float; invalidate() }
    }

    init {
        val density = resources.displayMetrics.density
        dotRadius    = 6f * density
        bounceHeight = 12f * density
        dotSpacing   = 20f * density
    }

    /**
     * The running check keeps a reattach from restarting the animator, and cancelling on detach
     * stops invalidations for a view that is no longer shown.
     */
    override fun onAttachedToWindow() { super.onAttachedToWindow(); if (!animator.isRunning) animator.start() }
    override fun onDetachedFromWindow() { super.onDetachedFromWindow(); animator.cancel() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2.0 the radius is 12, the spacing 40 and the bounce 24. That gives a natural
        // width of 3·24 + 2·40 = 152 px and a height of 24 + 48 = 72 px, which leaves room for the
        // full bounce above and below.
        val w = (dotCount * dotRadius * 2 + (dotCount - 1) * dotSpacing).toInt()
        val h = (dotRadius * 2 + bounceHeight * 2).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalW  = dotCount * (dotRadius * 2) + (dotCount - 1) * dotSpacing
        // Centers the row: at width 152 the dot centers fall at 12, 64 and 116.
        val startX  = (width - totalW) / 2f + dotRadius
        val centerY = height / 2f

        for (i in 0 until dotCount) {
            // Each dot is shifted by 2π/3 from the previous one, so the three stay a third of a
            // cycle apart.
            val phase  = animProgress + (2 * Math.PI / dotCount * i).toFloat()
            // A positive sine is subtracted from centerY, so it moves the dot up on the canvas.
            val offset = sin(phase) * bounceHeight
            canvas.drawCircle(startX + i * (dotRadius * 2 + dotSpacing), centerY - offset, dotRadius, paint)
        }
    }

    private fun resolveThemeColor(context: Context): Int {
        // Use theme colorPrimary when available, with a fixed green fallback
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        // Falls back to the fixed color when the theme gives no colorPrimary.
        val c = ta.getColor(0, 0xFF08B274.toInt())
        ta.recycle()
        return c
    }
}
