/*
 * Tests the local PIN through its screens. pinManagement signs in with a phone and PIN, launches
 * Home and goes Me, Account security, PIN management. Each step uses AppLaunch.next for the screen
 * just started and AppLaunch.until to wait for a described condition. PIN screens act on text set
 * into etPinInput, and refusedWith waits for a localized error to show. pinCheckAccepts starts
 * ConfirmLocalPinActivity on its own to see which PIN the app accepts afterwards, while the rule
 * test calls PinValidator directly.
 */
package com.dravaza.ai.ui.pin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.utils.PinRule
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The local PIN: changing it, resetting a forgotten one, and the rules a new PIN must keep. */
@RunWith(RobolectricTestRunner::class)
class PinTest : AppJobTest() {
    /** PIN management, reached as a user does: the Me tab, Account security, PIN management. */
    private fun pinManagement(phone: String, pin: String): Activity {
        // Signs in with a PIN already set; the management screen is expected to say so.
        AppLaunch.signIn(phone, pin)
        val home = AppLaunch.launch()
        home.findViewById<View>(R.id.navProfile).performClick()
        // The Me tab fills in asynchronously; rowSecurity is read as nullable until it appears.
        AppLaunch.until("the Me tab shows") { home.findViewById<View?>(R.id.rowSecurity) != null }
        home.findViewById<View>(R.id.rowSecurity).performClick()
        AppLaunch.next().findViewById<View>(R.id.rowPinManagement).performClick()
        return AppLaunch.next()
    }

    /**
     * Sets the whole PIN at once; the tests tap no submit button after it.
     */
    private fun type(screen: Activity, digits: String) = screen.findViewById<EditText>(R.id.etPinInput).setText(digits)

    /**
     * Waits until the localized text for key appears among the screen's visible texts.
     */
    private fun refusedWith(screen: Activity, key: String) =
        AppLaunch.until("\"${screen.lang(key)}\" shows") { screen.lang(key) in AppLaunch.visibleText(screen) }

    /** Whether the app's PIN check before a guarded action lets [pin] through. */
    private fun pinCheckAccepts(pin: String): Boolean {
        // A PIN that passes finishes the screen; one that fails shows the invalid-current text.
        // The result is whether the screen finished.
        val check = AppLaunch.start(ConfirmLocalPinActivity.newIntent(AppLaunch.app))
        type(check, pin)
        AppLaunch.until("the PIN is checked") { check.isFinishing || check.lang("change_pin.invalid_current") in AppLaunch.visibleText(check) }
        return check.isFinishing
    }

    /**
     * Depth-first search for the first EditText, used for the code field nested inside codeInput.
     */
    private fun firstEditTextIn(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditTextIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A wrong current PIN is refused first. On confirmation, a different PIN gives the mismatch
     * error, and the current PIN repeated gives the same-as-current error. Back on the set screen,
     * a new PIN is confirmed with RESULT_OK, and from then on only it passes the check.
     */
    @Test
    fun changingThePinRefusesAWrongCurrentPinAMismatchAndTheSamePinThenOnlyTheNewOneOpensTheChecks() {
        val management = pinManagement("13800138301", "135790")
        assertTrue(management.lang("pin_management.already_set") in AppLaunch.visibleText(management))
        management.findViewById<View>(R.id.rowChangePin).performClick()
        val current = AppLaunch.next()
        type(current, "975310")
        refusedWith(current, "change_pin.invalid_current")
        type(current, "135790")

        // Entering the current PIN as the new one is not refused here; it is refused on the
        // confirmation screen.
        val setNew = AppLaunch.next()
        type(setNew, "135790")
        val sameAgain = AppLaunch.next()
        type(sameAgain, "246813")
        refusedWith(sameAgain, "pin.mismatch_error")
        type(sameAgain, "135790")
        refusedWith(sameAgain, "change_pin.same_as_current")
        // The title bar's back arrow closes the confirmation, and the set-new screen behind it
        // takes a PIN again.
        sameAgain.findViewById<View>(R.id.authTitleBar).findViewById<View>(R.id.ivBack).performClick()
        AppLaunch.until("the confirmation closes") { sameAgain.isFinishing }

        type(setNew, "246813")
        val confirm = AppLaunch.next()
        type(confirm, "246813")
        AppLaunch.until("the new PIN is confirmed") { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertFalse(pinCheckAccepts("135790"))
        assertTrue(pinCheckAccepts("246813"))
    }

    /**
     * Reset goes by SMS: the code stored by the test server opens the set-new screen, after a
     * wrong code is refused with E1002's text. The PIN set this way then passes the check.
     */
    @Test
    fun resettingAForgottenPinTakesTheCodeTheServerSentAndRefusesAWrongOne() {
        val phone = "13800138302"
        val management = pinManagement(phone, "135790")
        management.findViewById<View>(R.id.rowResetPin).performClick()
        val choose = AppLaunch.next()
        // The SMS card appears once the phone is known.
        AppLaunch.until("the phone is offered") { choose.findViewById<View>(R.id.cardSms).isShown }
        choose.findViewById<View>(R.id.cardSms).performClick()
        choose.findViewById<View>(R.id.btnResetPin).performClick()

        val verify = AppLaunch.next()
        val server = AppLaunch.server
        lateinit var code: String
        // Server threads write the code, so the store is read under its lock until this phone's
        // entry holds one.
        AppLaunch.until("the server sent a code") {
            synchronized(server.store()) { server.store().codes["3|86-$phone"]?.code?.also { code = it } } != null
        }
        val codeInput = firstEditTextIn(verify.findViewById(R.id.codeInput))!!
        // The wrong code is "000000", or "000001" if the real code happens to be "000000", so the
        // two always differ.
        codeInput.setText(if (code == "000000") "000001" else "000000")
        verify.findViewById<View>(R.id.btnVerifyIdentity).performClick()
        refusedWith(verify, "E1002")
        codeInput.setText(code)
        verify.findViewById<View>(R.id.btnVerifyIdentity).performClick()

        val setNew = AppLaunch.next()
        type(setNew, "246813")
        val confirm = AppLaunch.next()
        type(confirm, "246813")
        AppLaunch.until("the new PIN is confirmed") { confirm.isFinishing }
        assertTrue(pinCheckAccepts("246813"))
    }

    /**
     * Each PIN maps to the rule it should break, or to null if it is valid, for both 4 and 6
     * digits. For example, 113355 is three doubled digits, 417417 repeats "417", and 318813 reads
     * the same backwards. Comparing the whole map at once makes a failure show every mismatch.
     */
    @Test
    fun aNewPinBreakingARuleIsRefusedWithThatRule() {
        val cases = mapOf(
            "777777" to PinRule.REPEATED, "345678" to PinRule.SEQUENTIAL, "876543" to PinRule.SEQUENTIAL,
            "113355" to PinRule.REPEATED_BLOCK, "417417" to PinRule.REPEATED_PREFIX, "318813" to PinRule.PALINDROME,
            "4444" to PinRule.REPEATED, "2345" to PinRule.SEQUENTIAL, "6543" to PinRule.SEQUENTIAL,
            "246813" to null, "135790" to null, "2468" to null, "1357" to null,
        )
        assertEquals(cases, cases.keys.associateWith { PinValidator.findViolation(it) })
    }
}
