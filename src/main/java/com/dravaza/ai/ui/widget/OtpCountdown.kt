package com.dravaza.ai.ui.widget

import android.os.SystemClock
import android.view.View
import com.dravaza.ai.otp.TotpPeriodClock
import com.dravaza.ai.otp.TotpTimeSync
import kotlin.math.ceil

/**
 * The countdown behind [OtpTimerRingView] and [OtpTimerProgressView], in one of three forms:
 * the TOTP period on trusted time (it starts again each time the period turns), a server's next
 * code timestamp (moved on by whole periods once it passes), or a deadline on the elapsed-realtime
 * clock (it stays at zero once reached).
 *
 * While [host] is attached to a window and a countdown is bound, [onTick] hears the time left
 * (and the whole seconds shown for it) every [TICK_MILLIS] and at each [tick], and the host is
 * redrawn.
 */
internal class OtpCountdown(
    private val host: View,
    private val onTick: (remainingMillis: Long, displaySeconds: Int) -> Unit,
) {

    private val ticker = Runnable { tick() }

    private var periodSeconds = 0
    private var nextCodeTimestamp = 0L
    private var deadlineElapsedMillis = 0L

    private var totalSeconds = 0

    val isBound: Boolean get() = totalSeconds > 0

    init {
        host.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = tick()
            override fun onViewDetachedFromWindow(view: View) {
                host.removeCallbacks(ticker)
            }
        })
    }

    fun tick() {
        host.removeCallbacks(ticker)
        if (isBound) {
            val remaining = remainingMillis()
            // Whole seconds left, rounded up: 29.2 s shows as 30.
            onTick(remaining, ceil(remaining / 1000.0).toInt())
        }
        host.invalidate()
        if (host.isAttachedToWindow && isBound) host.postDelayed(ticker, TICK_MILLIS)
    }

    fun bindPeriod(periodSeconds: Int) {
        this.periodSeconds = periodSeconds.coerceAtLeast(1)
        totalSeconds = this.periodSeconds
        nextCodeTimestamp = 0L
        deadlineElapsedMillis = 0L
    }

    fun bindNextCodeTimestamp(timestampMillis: Long, totalSeconds: Int) {
        bindPeriod(totalSeconds)
        periodSeconds = 0
        nextCodeTimestamp = timestampMillis
    }

    fun bindServerDeadline(deadlineElapsedMillis: Long, totalSeconds: Int) {
        bindPeriod(totalSeconds)
        periodSeconds = 0
        this.deadlineElapsedMillis = deadlineElapsedMillis
    }

    private fun remainingMillis(): Long {
        if (periodSeconds > 0) return TotpPeriodClock.remainingMillis(periodSeconds)
        if (deadlineElapsedMillis > 0L) return (deadlineElapsedMillis - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        val now = TotpTimeSync.nowMillis()
        if (nextCodeTimestamp <= now) {
            val periodMillis = totalSeconds * 1000L
            nextCodeTimestamp += ((now - nextCodeTimestamp) / periodMillis + 1) * periodMillis
        }
        return TotpPeriodClock.remainingMillisUntilNextCode(nextCodeTimestamp, now)
    }

    /** Share of the total still left, from 1 down to 0. */
    fun fraction(remainingMillis: Long): Float =
        if (isBound) (remainingMillis / (totalSeconds * 1000f)).coerceIn(0f, 1f) else 0f

    private companion object {
        const val TICK_MILLIS = 100L
    }
}
