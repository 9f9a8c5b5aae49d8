/*
 * Computes countdowns against the corrected clock that TotpTimeSync provides.
 */
package com.dravaza.ai.otp

/**
 * 基于可信时间的周期进度计算。
 */
object TotpPeriodClock {

    /** 当前时间到下一次期末的剩余毫秒数 */
    fun remainingMillis(periodSeconds: Int, nowMillis: Long = TotpTimeSync.nowMillis()): Long {
        val safePeriod = periodSeconds.coerceAtLeast(1).toLong()
        val periodMs = safePeriod * 1000L
        // Time elapsed in the current window: now 95,250 ms with period 30 gives 5 × 1000 + 250 =
        // 5,250, leaving 24,750 ms.
        val elapsedMs = (nowMillis / 1000L % safePeriod) * 1000L + (nowMillis % 1000L)
        return periodMs - elapsedMs
    }

    /** 距离下一枚码时间戳的剩余毫秒，不小于 0；时间戳无效时返回 0 */
    fun remainingMillisUntilNextCode(
        nextCodeTimestampMillis: Long,
        nowMillis: Long = TotpTimeSync.nowMillis()
    ): Long {
        if (nextCodeTimestampMillis <= 0L) return 0L
        return (nextCodeTimestampMillis - nowMillis).coerceAtLeast(0L)
    }
}
