/*
 * Tests one account's screens, starting from a Home list that holds a single account, "GitHub"
 * with the default SECRET, added by hand. The detail screen opens from a tap on the row's content.
 * The edit and challenge screens open from buttons revealed by swiping the row, through rowAction.
 * Expected codes come from the app's own generators, totp and ChallengeCodeGenerator, so each
 * check compares the screen with the app's algorithm at the app's clock.
 */
package com.dravaza.ai.ui.otp

import android.content.ClipboardManager
import android.view.View
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.ChallengeCodeGenerator
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.otp.CodesJob.SECRET
import com.dravaza.ai.ui.otp.CodesJob.addByHand
import com.dravaza.ai.ui.otp.CodesJob.answerDialog
import com.dravaza.ai.ui.otp.CodesJob.clickText
import com.dravaza.ai.ui.otp.CodesJob.idle
import com.dravaza.ai.ui.otp.CodesJob.lang
import com.dravaza.ai.ui.otp.CodesJob.moveClockIntoNextPeriod
import com.dravaza.ai.ui.otp.CodesJob.next
import com.dravaza.ai.ui.otp.CodesJob.row
import com.dravaza.ai.ui.otp.CodesJob.rowAction
import com.dravaza.ai.ui.otp.CodesJob.text
import com.dravaza.ai.ui.otp.CodesJob.totp
import com.dravaza.ai.ui.otp.CodesJob.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One account's screens: its detail, its edit form and its challenge-response code. */
@RunWith(RobolectricTestRunner::class)
class OtpAccountScreensTest : AppJobTest() {

    /**
     * Launches Home and adds the account through the add screen, returning once that screen is
     * finishing.
     */
    private fun withAccount(): HomeActivity =
        (AppLaunch.launch() as HomeActivity).also { addByHand(it, "GitHub", "alice@example.com", SECRET) }

    /** The detail of the row [title], once it has loaded the account. */
    private fun openDetail(home: HomeActivity, title: String = "GitHub"): OtpDetailActivity {
        // Tapping the row's content area, not its swipe buttons, opens the detail screen.
        row(home, title).findViewById<View>(R.id.accountContent).performClick()
        // The detail loads the account asynchronously; the app name stays empty until the load is
        // done.
        return next(OtpDetailActivity::class.java).also { detail -> waitFor { detail.binding.tvAppName.text.isNotEmpty() } }
    }

    /**
     * The detail shows the code, time left and fields, copies the code without spaces, opens the
     * share dialog, and deletes the account after confirmation, leaving Home empty.
     */
    @Test
    fun theDetailShowsTheCodeAndItsTimerCopiesItAndDeletesTheAccountAfterAsking() {
        val home = withAccount()
        val detail = openDetail(home)
        // Worked numbers: the clock is moved 10 s into a 30 s period, so the hint should say 30 −
        // 10 = 20 s. idle(1_000) lets the detail's timer redraw.
        moveClockIntoNextPeriod(10)
        idle(1_000)
        assertEquals(totp(), detail.binding.tvOtpCode.text.toString())
        assertEquals(LanguageManager.getString("otp_detail.refresh_in", 20), detail.binding.tvRefreshHint.text.toString())
        assertEquals(listOf("GitHub", "alice@example.com", "TOTP", "30s"), with(detail.binding) { listOf(tvAppName, tvAccount, tvTypeValue, tvCycleValue) }.map { it.text.toString() })

        detail.binding.btnCopy.performClick()
        idle()
        val clip = detail.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The clipboard holds the shown code with its spaces removed.
        assertEquals(totp().replace(" ", ""), clip)
        assertTrue(AppLaunch.visibleText(detail).contains(lang("otp_detail.copy_success")))

        // The share sheet is where the sharing job takes over.
        detail.binding.btnShare.performClick()
        // Only the opening of the share dialog, by its tag, is checked here.
        waitFor { detail.supportFragmentManager.findFragmentByTag("dialog_share_config") != null }

        detail.binding.btnDelete.performClick()
        // Delete asks first; the primary button confirms it.
        answerDialog(detail.supportFragmentManager, "dialog_delete_otp")
        waitFor { detail.isFinishing }
        // Home's empty state shows that the only account is gone.
        waitFor { home.findViewById<View>(R.id.emptyState).isShown }
    }

    /**
     * Every field is changed, with a 60 s cycle and private mode. The list row and the detail then
     * show the new values, and the account becomes private, so sharing is disabled and the form
     * locks.
     */
    @Test
    fun editingChangesWhatTheListAndTheDetailShow() {
        val home = withAccount()
        val edit = rowAction(home, "GitHub", R.id.btnEdit, EditOtpActivity::class.java)
        val form = edit.binding
        // The form is pre-filled, the secret included.
        assertEquals(listOf("GitHub", "alice@example.com", SECRET), listOf(form.etAppName, form.etAccount, form.etSecret).map { it.text.toString() })

        form.etAppName.setText("GitLab")
        form.etAccount.setText("bob@example.org")
        // The secret is normalized as in the add form, giving the key the expected code below
        // uses.
        form.etSecret.setText("gezd gnbv gy3t qojq")
        form.rowCycleSelector.performClick()
        idle()
        // This form's cycle picker is the fragment tagged "edit_otp_cycle".
        clickText(edit.supportFragmentManager.findFragmentByTag("edit_otp_cycle")!!.requireView(), "60s")
        form.togglePrivateMode.performClick()
        form.btnSave.performClick()
        waitFor { edit.isFinishing }

        val row = row(home, "GitLab")
        assertEquals("bob@example.org", row.text(R.id.tvSubtitle))
        assertEquals(totp("GEZDGNBVGY3TQOJQ", period = 60), row.text(R.id.tvCode))
        assertTrue(row.findViewById<View>(R.id.privateModeBadge).isShown)

        val detail = openDetail(home, "GitLab")
        assertEquals(listOf("GitLab", "bob@example.org", "60s"), with(detail.binding) { listOf(tvAppName, tvAccount, tvCycleValue) }.map { it.text.toString() })
        // A private account shows its restrictions and cannot be shared.
        assertTrue(detail.binding.privateRestrictions.isShown)
        assertFalse(detail.binding.btnShare.isEnabled)

        // A private account's secret and privacy stay locked in the form.
        val locked = rowAction(home, "GitLab", R.id.btnEdit, EditOtpActivity::class.java).binding
        assertFalse(locked.togglePrivateMode.isEnabled)
        assertFalse(locked.etSecret.isEnabled)
        // Unlike the first edit, the secret is not pre-filled here.
        assertEquals("", locked.etSecret.text.toString())
    }

    /**
     * A challenge is accepted only with 6 to 10 digits. The response code matches
     * ChallengeCodeGenerator for the account's secret, and a second tap resets to an empty input.
     */
    @Test
    fun aChallengeOf6To10DigitsGetsItsResponseCode() {
        val home = withAccount()
        val challenge = rowAction(home, "GitHub", R.id.btnChallenge, ChallengeCodeActivity::class.java)
        val screen = challenge.binding
        assertEquals(listOf("GitHub", "alice@example.com"), listOf(screen.tvAppName, screen.tvAccount).map { it.text.toString() })

        screen.etChallenge.setText("12345")
        idle()
        // Five digits are under the minimum of six, so the button stays disabled.
        assertFalse(screen.btnAction.isEnabled)
        // Pasted text is cut to 10 characters, then its digits kept.
        screen.etChallenge.setText("12a34-56789012")
        idle()
        // Worked case: "12a34-56789012" is cut to "12a34-5678", and its digits, "12345678" (eight
        // digits), are kept.
        assertEquals("12345678", screen.etChallenge.text.toString())
        assertTrue(screen.btnAction.isEnabled)
        screen.btnAction.performClick()
        idle()
        assertEquals(ChallengeCodeGenerator.generateChallengeCode(SECRET, "12345678"), screen.tvGeneratedCode.text.toString())
        assertTrue(screen.resultSection.isShown)

        // The same button, pressed on the result, returns to input with the field cleared.
        screen.btnAction.performClick()
        idle()
        assertTrue(screen.inputSection.isShown)
        assertEquals("", screen.etChallenge.text.toString())
    }
}
