/*
 * Robolectric tests of third-party sign-in requests. The server creates requests for a bound
 * account, and the app's polling monitor brings them up as VerifyRequestActivity. Rejecting or
 * approving there, with the PIN, changes the request's status in the server store, and status
 * reads it back. pollAfter advances the main looper's clock so that a poll falls due, then keeps
 * the looper running for a real second. Other tests check VerifyExpireFormatter's countdown
 * arithmetic, the messages for expired or already-answered requests, and a one-minute mute after a
 * request is finished locally.
 */
package com.dravaza.ai.verify

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.ui.verify.VerifyPinActivity
import com.dravaza.ai.ui.verify.VerifyRequestActivity
import com.dravaza.ai.ui.verify.VerifyRequestExtras
import com.dravaza.ai.ui.verify.VerifyResultActivity
import com.dravaza.ai.utils.VerifyExpireFormatter
import com.dravaza.ai.utils.lang
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in requests of third-party apps: shown while the app is in front, approved with the PIN or rejected. */
@RunWith(RobolectricTestRunner::class)
class VerifyRequestTest : AppJobTest() {
    companion object {
        private const val APP_KEY = "acme-key"
        /**
         * Request statuses as the server store holds them after approval and rejection, compared
         * through status().
         */
        private const val APPROVED = 2
        private const val REJECTED = 6
    }

    /**
     * A getter, so each use reads AppLaunch.server afresh.
     */
    private val server get() = AppLaunch.server

    /** A signed-in user with login account alice@acme of app [appId] bound to them. */
    private fun boundUser(phone: String, appId: String, timeoutSeconds: Int = 300): LoginResModel =
        AppLaunch.signIn(phone).also {
            server.registerApp(appId, APP_KEY, "Acme CRM", null, null, timeoutSeconds)
            server.bindAppAccount(appId, APP_KEY, "alice@acme", phone)
        }

    /**
     * getValue throws if the store has no request with this id.
     */
    private fun status(verifyId: Long): Int = synchronized(server.store()) { server.store().verifyRequests.getValue(verifyId).status }

    /** The monitor's loop waits 2 s on the main looper's clock between polls; then its poll is let through. */
    private fun pollAfter(seconds: Long) {
        // idleFor moves the fake clock forward and runs what falls due, so the monitor's wait
        // ends. The loop then drains the main looper every 20 ms for about a real second, so tasks
        // posted to it during that second are run before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun enterPin(screen: android.app.Activity, pin: String) = screen.findViewById<EditText>(R.id.etPinInput).setText(pin)

    @Test
    fun pendingRequestsShowOverTheAppAndAreRejectedOrApprovedWithThePin() {
        boundUser("13800138201", "verify1")
        AppLaunch.launch()
        val first = server.createVerifyRequest("verify1", APP_KEY, "alice@acme")
        // Two pending requests for one account: the first is shown, and the second replaces it
        // after the first is answered.
        val second = server.createVerifyRequest("verify1", APP_KEY, "alice@acme")
        pollAfter(2)
        val request = AppLaunch.next() as VerifyRequestActivity
        val shown = AppLaunch.visibleText(request)
        // With a 300 s timeout the countdown starts at 05:00 and reads 04:xx once a second has
        // passed, hence 04 or 05 minutes; the shown text is the failure message.
        assertTrue(shown.toString(), "Acme CRM" in shown && shown.any { Regex("0[45]:\\d\\d").containsMatchIn(it) })

        request.findViewById<View>(R.id.btnReject).performClick()
        AppLaunch.until("the server holds the first rejected") { status(first.id) == REJECTED }
        // The same activity stays open and its view model moves on to the second request.
        AppLaunch.until("the second request takes its place") { request.viewModel.currentVerifyId() == second.id }

        request.findViewById<View>(R.id.btnApprove).performClick()
        val pin = AppLaunch.next()
        enterPin(pin, "9999")
        AppLaunch.until("the wrong PIN is refused") { pin.lang("change_pin.invalid_current") in AppLaunch.visibleText(pin) }
        enterPin(pin, "1234")
        // The right PIN leads to the result screen, and the server holds the second request as
        // approved.
        val result = AppLaunch.next()
        assertEquals(VerifyResultActivity::class.java to APPROVED, result.javaClass to status(second.id))

        result.findViewById<View>(R.id.btnReturn).performClick()
        // No scheme URL was registered, so Return opens the app's portal, baseUrl plus
        // "portal/verify1", and the request screen closes.
        assertEquals(server.baseUrl() + "portal/verify1", shadowOf(AppLaunch.app).nextStartedActivity.dataString)
        AppLaunch.until("the request screen closes") { request.isFinishing }
    }

    @Test
    fun theCountdownRunsToExpireTimeElseTimeoutInterval() {
        // A fixed instant keeps the sums exact: an expireTime of 00:02:05 gives now + 125 000 ms,
        // while null, empty or unparsable text falls back to the 300 s timeout, now + 300 000 ms.
        val now = Instant.parse("2030-01-01T00:00:00Z").toEpochMilli()
        assertEquals(now + 125_000, VerifyExpireFormatter.expireAtMillis("2030-01-01T00:02:05Z", 300, now))
        listOf(null, "", "soon").forEach { assertEquals(now + 300_000, VerifyExpireFormatter.expireAtMillis(it, 300, now)) }
        // 124 999 ms left is 124 whole seconds, shown as 02:04, so remainingSeconds rounds down;
        // an expiry already past gives 0, not a negative number.
        assertEquals("02:04", VerifyExpireFormatter.formatCountdown(VerifyExpireFormatter.remainingSeconds(now + 124_999, now)))
        assertEquals(0, VerifyExpireFormatter.remainingSeconds(now - 1_000, now))
    }

    @Test
    fun anExpiredRequestOrOneAnsweredElsewhereShowsItsMessage() {
        val user = boundUser("13800138202", "verify2")
        AppLaunch.launch()
        val answered = server.createVerifyRequest("verify2", APP_KEY, "alice@acme")
        // The request is rejected straight through the API with the user's token, so it is
        // answered outside the app's screens.
        AppLaunch.post("thirdpartyverify/submitverify", """{"verifyId":${answered.id},"approved":false}""", user.token)
        val model = VerifyRequestResModel(verifyId = answered.id, appName = "Acme CRM", loginAccount = "alice@acme", timeoutInterval = 300)
        fun intent(type: Class<*>, request: VerifyRequestResModel) =
            Intent(AppLaunch.app, type).also { VerifyRequestExtras.putRequest(it, request) }

        // An expireTime one second in the past shows the expired message, and Approve then starts
        // nothing, even after the looper is drained.
        val expired = AppLaunch.start(intent(VerifyRequestActivity::class.java, model.copy(expireTime = Instant.now().minusSeconds(1).toString())))
        assertTrue(expired.lang("auth_request.expired") in AppLaunch.visibleText(expired))
        expired.findViewById<View>(R.id.btnApprove).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(AppLaunch.app).nextStartedActivity)

        // The PIN screen, started directly for the answered request, shows the server's error
        // under key E4003 for the right PIN and stays open.
        val pin = AppLaunch.start(intent(VerifyPinActivity::class.java, model))
        enterPin(pin, "1234")
        AppLaunch.until("the server's answer shows") { pin.lang("E4003") in AppLaunch.visibleText(pin) }
        assertFalse(pin.isFinishing)
    }

    @Test
    fun aFinishedRequestStaysMutedForAMinuteWhileTheServerStillListsIt() {
        // A 600 s timeout keeps the request pending on the server past the 62 s this test
        // advances.
        boundUser("13800138203", "verify3", timeoutSeconds = 600)
        AppLaunch.launch()
        val request = server.createVerifyRequest("verify3", APP_KEY, "alice@acme")
        // Marked finished before any poll: the poll 2 s later starts nothing, and once the minute
        // has passed the next poll starts a request screen carrying this id.
        AppLaunch.app.verifyRequestPollingMonitor.onVerifyRequestFinished(request.id)
        pollAfter(2)
        assertNull(shadowOf(AppLaunch.app).nextStartedActivity)
        pollAfter(60)
        assertEquals(request.id, VerifyRequestExtras.readVerifyId(shadowOf(AppLaunch.app).nextStartedActivity))
    }
}
