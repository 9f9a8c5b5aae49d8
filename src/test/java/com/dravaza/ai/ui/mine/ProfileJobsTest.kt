/*
 * Runs the Profile tab's flows end to end: each test launches through AppLaunch, clicks and types
 * with the main looper idled after each step, then waits for visible text or reads server state.
 * The server store is read and written only inside synchronized on the store object, because the
 * server handles the app's requests off the test thread. Codes the app asks the server to send are
 * looked up by a "type|target" key. Update settings made on the server persist across tests, so an
 * @After hook resets them.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendStore
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.ui.common.WebBrowserActivity
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.utils.lang
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Profile tab's jobs, from the app's start through its screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppJobTest() {
    /**
     * Resets the server's update setting after every test, so that a forced-update prompt set by
     * one test does not sit over the screens of the next.
     */
    @After
    fun clearUpdate() {
        AppLaunch.server.setUpdate(0, null, null)
    }

    @Test
    fun guestProfileOffersSignIn() {
        val home = profileTab()
        shows(home, "Guest", "Sign in")

        click(home, R.id.btnLogin)

        // A guest's sign-in button starts LoginActivity and nothing else.
        assertEquals(LoginActivity::class.java, AppLaunch.next().javaClass)
    }

    @Test
    fun profileShowsTheUserAndSignOutLeavesAGuestsHome() {
        AppLaunch.signIn("13800000001")
        val home = profileTab()
        // The profile shows the full country-code account and a masked phone, where the middle
        // four digits become asterisks.
        shows(home, "86-13800000001", "+86 138****0001")

        click(home, R.id.rowLogout)
        // Sign-out asks first, and confirming uses the dialog's primary button.
        confirmDialog(home)

        // Home finishes, the stored session is cleared, and a fresh Home starts as a guest.
        AppLaunch.until("signed out") { home.isFinishing }
        assertFalse(AppLaunch.blocking { AppLaunch.app.userPreferences.isLoggedIn() })
        val guestHome = AppLaunch.next()
        shows(guestHome, "Guest", "Sign in")
    }

    @Test
    fun nicknameIsSavedAndShownOnTheProfile() {
        AppLaunch.signIn("13800000002")
        val home = profileTab()
        click(home, R.id.cardProfileLoggedIn)
        val info = AppLaunch.next()
        shows(info, "86-13800000002")

        // A nickname made only of spaces is refused on the screen. The " Ann " below is saved
        // trimmed to "Ann".
        type(info, R.id.etNickname, "  ")
        click(info, R.id.tvEndAction)
        shows(info, "Enter a nickname")

        type(info, R.id.etNickname, " Ann ")
        click(info, R.id.tvEndAction)
        AppLaunch.until("saved") { info.isFinishing }
        assertEquals("Ann", serverUser("13800000002").nickname)
        // Coming back to Home must reload the profile, so the new name appears without a relaunch.
        AppLaunch.returnTo(home)
        AppLaunch.until("the profile shows the new name") { text(home).contains("Ann") }
    }

    @Test
    fun securityHubShowsTheAccountStateAndOpensEachScreen() {
        AppLaunch.signIn("13800000003")
        val security = securityHub()
        AppLaunch.until("the rows show the account") {
            // A freshly signed-in phone user has a linked phone, no password ("Set password") and
            // cloud backup off.
            text(security).containsAll(listOf("Phone linked", "Set password", "Cloud backup is off"))
        }

        val screens = listOf(
            R.id.rowLoginMethods to LoginMethodsActivity::class.java,
            R.id.rowSetPassword to ChangeAccountPasswordActivity::class.java,
            R.id.rowPinManagement to PinManagementActivity::class.java,
            R.id.rowBackupRestore to BackupRestoreActivity::class.java,
            R.id.btnCancelAccount to DeleteAccountActivity::class.java,
        )
        // Each row is clicked on the same hub in turn, and the next started activity must be the
        // mapped screen.
        for ((row, screen) in screens) {
            click(security, row)
            assertEquals(screen, AppLaunch.next().javaClass)
        }
    }

    @Test
    fun emailIsBoundByCode() {
        AppLaunch.signIn("13800000004")
        val methods = loginMethods()
        click(methods, R.id.rowEmail)
        val bind = AppLaunch.next()

        type(bind, R.id.etEmail, "ann@example.com")
        click(bind, R.id.btnSend)
        // Binding an email uses code type 4 with the bare address as target. The verification
        // further on uses type 3.
        type(bind, R.id.etCode, sentCode("4|ann@example.com"))
        click(bind, R.id.btnConfirm)

        AppLaunch.until("bound") { bind.isFinishing }
        assertEquals("ann@example.com", serverUser("13800000004").email)
        AppLaunch.returnTo(methods)
        // The bound email shows masked, as in "a****@example.com".
        AppLaunch.until("the row shows it bound") { text(methods).contains("a****@example.com") }
    }

    @Test
    fun boundPhoneIsChangedAfterVerifyingByEmailAndSignsOutToLogin() {
        AppLaunch.signIn("13800000005")
        // Adds an email straight in the server store under its lock. Signing in again lets the
        // app's session see it, so both rows then read "Linked".
        synchronized(AppLaunch.server.store()) { serverUser("13800000005").email = "bo@example.com" }
        AppLaunch.signIn("13800000005")
        val methods = loginMethods()
        AppLaunch.until("both rows show bound") { text(methods).count { it == "Linked" } == 2 }
        click(methods, R.id.rowPhone)
        val choose = AppLaunch.next()
        // The phone row opens ResetPinActivity, where the user chooses how to verify before the
        // phone can be changed.
        assertEquals(ResetPinActivity::class.java, choose.javaClass)

        AppLaunch.until("the choices load") { text(choose).any { it.endsWith("@example.com") } }
        click(choose, R.id.cardEmail)
        click(choose, R.id.btnResetPin)
        val verify = AppLaunch.next()
        AppLaunch.until("the code is sent") { codeOf("3|bo@example.com") != null }
        // The code input must hold exactly one EditText, because single() throws on none or
        // several.
        val codeInput = verify.findViewById<ViewGroup>(R.id.codeInput)
        (0 until codeInput.childCount).map(codeInput::getChildAt).filterIsInstance<EditText>().single()
            .setText(codeOf("3|bo@example.com"))
        click(verify, R.id.btnVerifyIdentity)
        val change = AppLaunch.next()
        AppLaunch.until("the current phone shows") { text(change).any { it.endsWith("138****0005") } }
        // Entering the current phone is refused with the same-as-current message before any code
        // is checked, so the "000000" is never verified.
        type(change, R.id.etPhone, "13800000005")
        type(change, R.id.etCode, "000000")
        click(change, R.id.btnConfirm)
        shows(change, change.lang("change_contact.same_as_current"))

        type(change, R.id.etPhone, "13900000005")
        click(change, R.id.btnSend)
        // The new phone's code is keyed by country code and number, "86-13900000005".
        type(change, R.id.etCode, sentCode("4|86-13900000005"))
        click(change, R.id.btnConfirm)

        // Changing the phone signs out locally and opens Login. The server user, found by the
        // unchanged email, now has the new number.
        assertEquals(LoginActivity::class.java, AppLaunch.next().javaClass)
        assertEquals("13900000005", synchronized(AppLaunch.server.store()) { AppLaunch.server.store().userByEmail("bo@example.com").phoneNo })
        assertFalse(AppLaunch.blocking { AppLaunch.app.userPreferences.isLoggedIn() })
    }

    @Test
    fun accountPasswordIsSetThenChangedWithTheOldOne() {
        AppLaunch.signIn("13800000006")
        val security = securityHub()
        click(security, R.id.rowSetPassword)
        val set = AppLaunch.next()
        type(set, R.id.etNewPassword, "abc1234")
        type(set, R.id.etConfirmPassword, "abc1234")
        click(set, R.id.btnDone)
        // "abc1234" has 7 characters and is refused. The rule text appears twice and no password
        // hash is stored.
        AppLaunch.until("too short is refused") { text(set).count { it == "Use 8 to 16 characters with letters and numbers" } == 2 }
        assertNull(serverUser("13800000006").passwordHash)
        type(set, R.id.etNewPassword, "abc12345")
        type(set, R.id.etConfirmPassword, "abc12345")
        click(set, R.id.btnDone)
        AppLaunch.until("the password is set") { set.isFinishing }

        AppLaunch.returnTo(security)
        // Once a password exists, the same row reads "Change password" and opens the change screen
        // instead of the set screen.
        AppLaunch.until("the hub offers a change") { text(security).contains("Change password") }
        click(security, R.id.rowSetPassword)
        val change = AppLaunch.next()
        type(change, R.id.etOldPassword, "abc12345")
        type(change, R.id.etNewPassword, "xyz98765")
        // The confirmation differs from the new password in one character, so the mismatch is
        // reported before the old password is checked.
        type(change, R.id.etConfirmPassword, "xyz98764")
        click(change, R.id.btnDone)
        shows(change, "The passwords do not match")
        // A wrong old password is reported by the server, since the new and confirm fields now
        // agree.
        type(change, R.id.etOldPassword, "abc12346")
        type(change, R.id.etConfirmPassword, "xyz98765")
        click(change, R.id.btnDone)
        shows(change, "The current password is incorrect.")
        type(change, R.id.etOldPassword, "abc12345")
        click(change, R.id.btnDone)
        AppLaunch.until("the password is changed") { change.isFinishing }

        // Gson parses JSON numbers in an untyped Map as Double, hence 1.0. The new password gives
        // 1.0, and the old one now gives 1004.0.
        assertEquals(1.0, passwordLogin("86-13800000006", "xyz98765"))
        assertEquals(1004.0, passwordLogin("86-13800000006", "abc12345"))
    }

    @Test
    fun typingDeleteDeletesTheAccountAndSignsOut() {
        AppLaunch.signIn("13800000007")
        val security = securityHub()
        // The delete button is a ViewGroup with exactly one TextView label. Its colour must differ
        // from the danger red it sits on.
        val button = security.findViewById<ViewGroup>(R.id.btnCancelAccount)
        val label = (0 until button.childCount).map(button::getChildAt).filterIsInstance<TextView>().single()
        // The label reads on the button's red fill.
        assertNotEquals(security.getColor(R.color.theme_danger), label.currentTextColor)
        click(security, R.id.btnCancelAccount)
        val delete = AppLaunch.next()

        // Any word other than "DELETE" opens no confirmation dialog.
        type(delete, R.id.etConfirmWord, "REMOVE")
        click(delete, R.id.btnDeleteAccount)
        assertNull(shownDialog(delete))

        type(delete, R.id.etConfirmWord, "DELETE")
        click(delete, R.id.btnDeleteAccount)
        confirmDialog(delete)

        AppLaunch.until("deleted") { delete.isFinishing }
        // After deletion the server has no user for 86-13800000007, and the app is signed out and
        // back on a guest Home.
        assertNull(synchronized(AppLaunch.server.store()) { AppLaunch.server.store().userByPhone("86", "13800000007") })
        assertFalse(AppLaunch.blocking { AppLaunch.app.userPreferences.isLoggedIn() })
        shows(AppLaunch.next(), "Guest", "Sign in")
    }

    @Test
    fun chosenLanguageIsKeptAndHomeRestartsInIt() {
        val home = profileTab()
        click(home, R.id.rowLanguage)
        val language = AppLaunch.next()

        // Choosing a language finishes the current task and starts Home again in that language,
        // with "zh-Hant" kept as the app locale.
        click(language, R.id.rowChineseTraditional)

        AppLaunch.until("the task restarts") { language.isFinishing }
        val restarted = AppLaunch.next()
        assertEquals(HomeActivity::class.java, restarted.javaClass)
        shows(restarted, "遊客", "語言", "繁體中文")
        assertEquals("zh-Hant", AppLaunch.blocking { AppLaunch.app.userPreferences.getAppLocale() })

        click(restarted, R.id.rowLanguage)
        val again = AppLaunch.next()
        // The chosen language is check-marked when the screen reopens. Choosing System default
        // restarts Home in English here.
        assertTrue(again.findViewById<View>(R.id.ivCheckChineseTraditional).isShown)
        click(again, R.id.rowSystemDefault)
        AppLaunch.until("the task restarts") { again.isFinishing }
        shows(AppLaunch.next(), "Guest", "System default")
    }

    @Test
    fun aboutOpensTheServersPagesAndChecksForUpdates() {
        val home = profileTab()
        click(home, R.id.rowAbout)
        val about = AppLaunch.next()
        // The About screen shows the app version as "V1.0.6".
        shows(about, "V1.0.6")

        for (row in listOf(R.id.rowTerms, R.id.rowPrivacy)) {
            click(about, row)
            val page = AppLaunch.next()
            assertEquals(WebBrowserActivity::class.java, page.javaClass)
            // Terms and Privacy open a WebView on the server's "policy/" path. Each URL is also
            // fetched directly, and must answer 200; use closes the response.
            val url = shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
            assertTrue(url, url.startsWith(AppLaunch.server.baseUrl() + "policy/"))
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        }

        // Update mode 1 gives a prompt that can be dismissed with "Later" through the secondary
        // button.
        AppLaunch.server.setUpdate(1, "9.0.0", "Faster codes")
        click(about, R.id.rowVersionUpdate)
        AppLaunch.until("the optional prompt") { shownDialog(about) != null }
        shows(about, "Faster codes", "Later")
        shownDialog(about)!!.requireView().findViewById<View>(R.id.btnSecondary).performClick()
        AppLaunch.until("closed") { shownDialog(about) == null }

        AppLaunch.server.setUpdate(2, "9.0.0", "Required fix")
        click(about, R.id.rowVersionUpdate)
        AppLaunch.until("the forced prompt") { shownDialog(about) != null }
        // Mode 2 gives a dialog that cannot be cancelled and has no "Later". Its primary button
        // starts an intent for the server's download path.
        assertFalse(shownDialog(about)!!.isCancelable)
        assertFalse(text(about).contains("Later"))
        shownDialog(about)!!.requireView().findViewById<View>(R.id.btnPrimary).performClick()
        val download = shadowOf(AppLaunch.app).nextStartedActivity
        assertTrue(download.dataString!!.startsWith(AppLaunch.server.baseUrl() + "download"))

        // Mode 0 means no update, so the check reports the latest version.
        AppLaunch.server.setUpdate(0, null, null)
        click(about, R.id.rowVersionUpdate)
        AppLaunch.until("up to date") { text(about).contains("You are on the latest version") }
    }

    @Test
    fun forcedUpdateInTheStartConfigIsPromptedOnEveryScreen() {
        // Set before launch, so the forced prompt comes from the start configuration. It must show
        // on Home and again on every later screen, here About.
        AppLaunch.server.setUpdate(2, "9.0.0", "Required fix")
        val home = AppLaunch.launch()
        AppLaunch.until("the forced prompt") { shownDialog(home)?.isCancelable == false }

        click(home, R.id.navProfile)
        click(home, R.id.rowAbout)
        val about = AppLaunch.next()

        AppLaunch.until("the forced prompt again") { shownDialog(about)?.isCancelable == false }
    }

    /**
     * Every profile flow starts from a fresh launch with the Profile tab selected.
     */
    private fun profileTab(): Activity = AppLaunch.launch().also { click(it, R.id.navProfile) }

    private fun securityHub(): Activity {
        click(profileTab(), R.id.rowSecurity)
        return AppLaunch.next()
    }

    private fun loginMethods(): Activity {
        click(securityHub(), R.id.rowLoginMethods)
        return AppLaunch.next()
    }

    private fun text(activity: Activity) = AppLaunch.visibleText(activity)

    /**
     * Waits until all given texts are visible at once. The wait message names the screen and the
     * texts.
     */
    private fun shows(activity: Activity, vararg texts: String) =
        AppLaunch.until("${activity.javaClass.simpleName} shows ${texts.toList()}") { text(activity).containsAll(texts.toList()) }

    /**
     * Idling the main looper after the click runs the posted work, so the next step sees its
     * result.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the activity's fragments and every child manager depth-first, and returns the last
     * dialog whose window is showing. It returns null when none is showing.
     */
    private fun shownDialog(activity: Activity): DialogFragment? {
        fun dialogs(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        return dialogs((activity as FragmentActivity).supportFragmentManager).lastOrNull { it.dialog?.isShowing == true }
    }

    /**
     * Waits for any showing dialog, then presses its primary button.
     */
    private fun confirmDialog(activity: Activity) {
        AppLaunch.until("a dialog shows") { shownDialog(activity) != null }
        shownDialog(activity)!!.requireView().findViewById<View>(R.id.btnPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks the user up by country code "86" and phone, under the store's lock.
     */
    private fun serverUser(phone: String): BackendStore.User =
        synchronized(AppLaunch.server.store()) { AppLaunch.server.store().userByPhone("86", phone) }

    /**
     * Returns null until the app has asked the server to send a code for that key.
     */
    private fun codeOf(key: String): String? =
        synchronized(AppLaunch.server.store()) { AppLaunch.server.store().codes[key]?.code }

    /** The code the server sent to a target ("type|target"), once the app has asked for it. */
    private fun sentCode(key: String): String {
        // The code is sent by a request the click starts, so it may not exist yet when the next
        // step runs.
        AppLaunch.until("a code is sent to $key") { codeOf(key) != null }
        return codeOf(key)!!
    }

    /** The result code of a password login on the server. */
    private fun passwordLogin(account: String, password: String): Any? =
        com.google.gson.Gson().fromJson(
            AppLaunch.post("login/accountlogin", """{"account":"$account","password":"$password"}"""),
            Map::class.java,
        )["code"]
}
