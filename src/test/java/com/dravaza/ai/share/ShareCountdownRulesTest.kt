/*
 * Checks that `HomeListMapper` accepts a received share's next-code timestamp in seconds or
 * milliseconds, and that `OtpCountdown` shows the seconds left until it. The expected times are
 * built from `TotpTimeSync.nowMillis`, so they share the app's synced clock.
 */
package com.dravaza.ai.share

import android.app.Application
import android.view.View
import com.dravaza.ai.model.GenerateShareOtpCodeResModel
import com.dravaza.ai.model.ReceivedShareListResModel
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.ui.home.HomeListMapper
import com.dravaza.ai.ui.widget.OtpCountdown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A received share's row counts down to the server's next-code timestamp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareCountdownRulesTest {

    @Test
    fun theNextCodeTimestampInSecondsOrMillisecondsSetsTheCountdownAndAPassedOneMovesOnByPeriods() {
        val now = TotpTimeSync.nowMillis()
        // `next` is now, cut to whole seconds, plus 12 s, in milliseconds. Passing `next / 1000`
        // gives the seconds form.
        val next = (now / 1000 + 12) * 1000
        val fromSeconds = HomeListMapper.onlineShare(ReceivedShareListResModel(shareId = 1, nextCodeTimestamp = next / 1000, period = 30))
        // The mapped value equals `next`, so a seconds value is scaled up to milliseconds.
        assertEquals(next, fromSeconds.nextCodeTimestamp)
        // A batch update replaces the timestamp with the one in the response.
        assertEquals(next + 30_000, HomeListMapper.applyBatchUpdate(fromSeconds, GenerateShareOtpCodeResModel(1, "1", 0, next + 30_000, 30)).nextCodeTimestamp)
        // None scheduled: never due for the batch refresh.
        assertEquals(0L, HomeListMapper.onlineShare(ReceivedShareListResModel(shareId = 1)).nextCodeTimestamp)

        var shown = -1
        val countdown = OtpCountdown(View(RuntimeEnvironment.getApplication())) { _, seconds -> shown = seconds }
        countdown.bindNextCodeTimestamp(fromSeconds.nextCodeTimestamp, 30)
        countdown.tick()
        // The 11..12 range allows for time passing between computing `next` and the tick.
        assertTrue("$shown", shown in 11..12)
        // A target three periods (90 s) in the past still shows 11–12 s, so the countdown moves it
        // forward by whole 30 s periods.
        countdown.bindNextCodeTimestamp(next - 30_000 * 3, 30)
        countdown.tick()
        assertTrue("$shown", shown in 11..12)
    }
}
