/*
 * Walks the sign-in screens end to end under Robolectric, from home through LoginActivity to the
 * pin screens, against AppLaunch.server. Each test drives the screens with the private click, type
 * and waitFor helpers and reads the codes the server issued from its store under the store's lock.
 * It then checks the server records, the user preferences or the Room database directly. waitFor
 * returns the first non-null, non-false value its lambda gives while AppLaunch.until runs, so one
 * helper waits for views, codes and dialogs alike. Each cast of AppLaunch.next() names the screen
 * that must open next, so a wrong flow fails at the cast.
 */
package com.dravaza.ai

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.dravaza.ai.database.AppDatabase
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.mine.BindContactActivity
import com.dravaza.ai.ui.mine.RestoreBackupActivity
import com.dravaza.ai.ui.login.ConfirmPinActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.ForgotPasswordActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.PasswordLoginActivity
import com.dravaza.ai.ui.login.LoginSessionExtras
import com.dravaza.ai.ui.login.SelectRegionActivity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.utils.PinRule
import com.dravaza.ai.ui.widget.LoadingDialog
import com.dravaza.ai.ui.widget.hideLoadingDialog
import com.dravaza.ai.ui.widget.showLoadingDialog
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager

/** The sign-in jobs, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class SignInTest : AppJobTest() {
    @Test
    fun codeLoginWithTheChosenCountryCreatesTheUserAndSetsThePin() {
        val login = openLogin()
        // The country code opens the region picker; its list fills asynchronously, hence the wait
        // on the item count.
        click(login, R.id.tvCountryCode)
        val region = AppLaunch.next() as SelectRegionActivity
        val list = region.findViewById<RecyclerView>(R.id.rvCountries)
        val sticky = region.findViewById<TextView>(R.id.tvStickyHeader)
        waitFor { list.adapter!!.itemCount > 0 }
        // Section headers are TextView rows, so the first child is the header A.
        assertEquals("A", (list.getChildAt(0) as TextView).text.toString())
        // Touching G on the index scrolls the G header to the top; the sticky header stays hidden
        // while the real header row is visible.
        touchLetter(region.findViewById(R.id.alphabetIndex), 'G')
        assertEquals("G", (list.getChildAt(0) as TextView).text.toString())
        assertFalse(sticky.isShown)
        // Scrolling one pixel past the header row hides it, so the sticky header takes over and
        // shows G.
        list.scrollBy(0, list.getChildAt(0).height + 1)
        idle()
        assertTrue(sticky.isShown)
        assertEquals("G", sticky.text.toString())
        (textView(list, "Germany").parent as View).performClick()
        waitFor { region.isFinishing }
        // The finished picker's result is delivered to the login screen by hand, as Robolectric
        // does not pass it on.
        shadowOf(login).receiveResult(region.intent, Activity.RESULT_OK, shadowOf(region).resultIntent)
        idle()
        assertEquals("+49", login.findViewById<TextView>(R.id.tvCountryCode).text.toString())

        type(login, R.id.etAccount, "12")
        // Two digits are too short for send to enable.
        assertFalse(login.findViewById<View>(R.id.btnSend).isEnabled)
        type(login, R.id.etAccount, "7700900123")
        click(login, R.id.btnSend)
        waitFor { AppLaunch.visibleText(login).contains(lang("login_input.code_sent")) }
        // Keys are type|target: type 1 for login, then area code 49 and the number joined by a
        // dash.
        val code = sentCode("1|49-7700900123")

        // A code sure to differ from the real one: 111111 when the sent code is 000000, otherwise
        // 000000.
        type(login, R.id.etCode, if (code == "000000") "111111" else "000000")
        click(login, R.id.btnLogin)
        // The dialog the first login click shows is accepted with its primary button; E1002 is
        // then the error shown for the wrong code.
        click(shownDialog(), R.id.btnPrimary)
        waitFor { AppLaunch.visibleText(login).contains(lang("E1002")) }

        type(login, R.id.etCode, code)
        click(login, R.id.btnLogin)
        val pin = AppLaunch.next() as LoginPinActivity
        // Six digits complete each pin step without a button; the same pin twice leads home.
        type(pin, R.id.etPinInput, "135790")
        val confirm = AppLaunch.next() as ConfirmPinActivity
        type(confirm, R.id.etPinInput, "135790")
        assertEquals(HomeActivity::class.java, AppLaunch.next().javaClass)

        // The user is found by area code 49 and number, and must be the current user with the pin
        // just set.
        val user = synchronized(AppLaunch.server.store()) { AppLaunch.server.store().userByPhone("49", "7700900123") }!!
        AppLaunch.blocking {
            assertEquals(user.id.toString(), AppLaunch.app.userPreferences.getCurrentUserId())
            assertTrue(AppLaunch.app.userPreferences.verifyPinForCurrentUser("135790"))
        }
    }

    @Test
    fun googleSignInAfterTheAgreementBindsAPhoneByCodeAndLogsIn() {
        // With the credential service unavailable, the name set below is asserted as the new
        // user's nickname.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        System.setProperty("dravaza.google.name", "Ada Lovelace")
        System.setProperty("dravaza.google.email", "ada@example.com")
        val login = openLogin()

        click(login, R.id.btnGoogleSignIn)
        click(shownDialog(), R.id.btnPrimary)
        val bind = AppLaunch.next() as BindContactActivity
        type(bind, R.id.etPhone, "5550100")
        click(bind, R.id.btnSend)
        type(bind, R.id.etCode, sentCode("1|1-5550100"))
        click(bind, R.id.btnConfirm)

        val pin = AppLaunch.next() as LoginPinActivity
        val user = synchronized(AppLaunch.server.store()) { AppLaunch.server.store().userByPhone("1", "5550100") }!!
        assertEquals("Ada Lovelace", user.nickname)
        // The pin screen's intent carries the login data for the user the bind created.
        assertEquals(user.id, LoginSessionExtras.getLoginData(pin.intent)!!.userId)
    }

    @Test
    fun passwordLoginShowsTheServersErrorForAWrongPasswordAndLogsInWithTheRightOne() {
        val userId = registerWithPassword("5550111", "Secret#2024")
        val passwordLogin = openPasswordLogin()
        // A hide in the same frame as the show still takes the loading dialog down.
        passwordLogin.supportFragmentManager.run { showLoadingDialog(); hideLoadingDialog() }
        idle()
        assertNull(passwordLogin.supportFragmentManager.findFragmentByTag(LoadingDialog.TAG))
        type(passwordLogin, R.id.etPhone, "5550111")
        type(passwordLogin, R.id.etPassword, "Wrong#2024")
        // The toggle at the field's end shows the typed password.
        passwordLogin.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // A null transformation method means the password field shows plain text.
        assertNull(passwordLogin.findViewById<EditText>(R.id.etPassword).transformationMethod)
        click(passwordLogin, R.id.btnNext)
        // E1004 is the error text shown for the wrong password.
        waitFor { AppLaunch.visibleText(passwordLogin).contains(lang("E1004")) }

        type(passwordLogin, R.id.etPassword, "Secret#2024")
        click(passwordLogin, R.id.btnNext)
        assertEquals(userId, LoginSessionExtras.getLoginData((AppLaunch.next() as LoginPinActivity).intent)!!.userId)
    }

    @Test
    fun forgotPasswordSetsANewPasswordByCodeThatPasswordLoginThenTakes() {
        val userId = registerWithPassword("5550122", "Secret#2024")
        val passwordLogin = openPasswordLogin()
        type(passwordLogin, R.id.etPhone, "5550122")
        click(passwordLogin, R.id.tvForgotPassword)
        val forgot = AppLaunch.next() as ForgotPasswordActivity
        // The phone typed on the password screen is carried over to the forgot screen.
        assertEquals("5550122", forgot.findViewById<TextView>(R.id.etPhone).text.toString())
        // Typed again on a keyboard with Arabic-Indic digits: the field keeps them as 0-9.
        type(forgot, R.id.etPhone, "٥٥٥٠١٢٢")
        assertEquals("5550122", forgot.findViewById<TextView>(R.id.etPhone).text.toString())
        click(forgot, R.id.btnSend)
        // Type 2 keys the forgot-password code, against login's 1.
        type(forgot, R.id.etCode, sentCode("2|1-5550122"))
        type(forgot, R.id.etPassword, "Fresh#2025")
        type(forgot, R.id.etConfirmPassword, "Fresh#2025")
        click(forgot, R.id.btnDone)
        // The forgot screen finishes itself, returning to the password screen, whose phone field
        // still holds the number.
        waitFor { forgot.isFinishing }

        type(passwordLogin, R.id.etPassword, "Fresh#2025")
        click(passwordLogin, R.id.btnNext)
        assertEquals(userId, LoginSessionExtras.getLoginData((AppLaunch.next() as LoginPinActivity).intent)!!.userId)
    }

    @Test
    fun firstPinOfFourDigitsRefusesADifferentConfirmationThenOffersTheCloudBackup() {
        // The backup record gets data and a count of 2; it is never decrypted here, but it makes
        // the app offer restore after the pin.
        val login = AppLaunch.signIn("5550133", pin = null)
        synchronized(AppLaunch.server.store()) {
            AppLaunch.server.store().backup(login.userId).apply { data = "iv~ciphertext".toByteArray(); otpCount = 2 }
        }
        val pin = AppLaunch.launch() as LoginPinActivity
        // Switches to a four-digit pin; 4321 is refused with the SEQUENTIAL rule's text.
        click(pin, R.id.tvTogglePinLength)
        type(pin, R.id.etPinInput, "4321")
        waitFor { AppLaunch.visibleText(pin).contains(lang(PinRule.SEQUENTIAL.langKey)) }
        type(pin, R.id.etPinInput, "2580")
        val confirm = AppLaunch.next() as ConfirmPinActivity
        type(confirm, R.id.etPinInput, "2581")
        waitFor { AppLaunch.visibleText(confirm).contains(lang("pin.mismatch_error")) }
        // A mismatched confirmation clears the field so the pin can be typed again.
        assertEquals("", confirm.findViewById<TextView>(R.id.etPinInput).text.toString())

        type(confirm, R.id.etPinInput, "2580")
        assertEquals(RestoreBackupActivity::class.java, AppLaunch.next().javaClass)
        assertTrue(AppLaunch.blocking { AppLaunch.app.userPreferences.verifyPinForCurrentUser("2580") })
    }

    @Test
    fun guestAccountsJoinTheUsersListWithoutDuplicatesAndDontRemindIsKept() {
        val userId = AppLaunch.signIn("5550144", pin = null).userId.toString()
        val github = OtpAccountEntity(ownerUserId = userId, appName = "GitHub", account = "ada", secret = "JBFHX9CSUMMI2IFV")
        val mail = OtpAccountEntity(appName = "Mail", account = "ada@example.com", secret = "KRSXG5CTMVRXEZLU")
        // Rows: the user's GitHub, a guest copy of it, a guest Mail, and the same Mail with its
        // secret lowercase and spaced.
        otpAccounts { dao -> listOf(github, github.copy(ownerUserId = ""), mail, mail.copy(secret = "krsx g5ct mvrx ezlu")).forEach { dao.insert(it) } }
        val pin = AppLaunch.launch() as LoginPinActivity
        type(pin, R.id.etPinInput, "135790")
        type(AppLaunch.next(), R.id.etPinInput, "135790")
        val merge = AppLaunch.next() as LoginMergeActivity
        // The three guest rows fill the merge list asynchronously; waitFor returns the count once
        // it is positive.
        assertEquals(3, waitFor { merge.findViewById<RecyclerView>(R.id.rvGuestOtps).adapter!!.itemCount.takeIf { it > 0 } })

        click(merge, R.id.dontRemindRow)
        click(merge, R.id.btnMerge)
        assertEquals(HomeActivity::class.java, AppLaunch.next().javaClass)
        otpAccounts { dao ->
            assertEquals(listOf("GitHub", "Mail"), dao.getAllByOwner(userId).map { it.appName }.sorted())
            assertTrue(dao.getAllByOwner("").isEmpty())
            // A new guest account after the merge: the next launch still goes home, showing the
            // don't-remind choice was kept.
            dao.insert(mail.copy(appName = "Bank"))
        }
        assertEquals(HomeActivity::class.java, AppLaunch.launch().javaClass)
    }

    @Test
    fun aLegacyDatabaseFoundAtLoginIsImportedIntoTheUsersAccounts() {
        // The user is made through the API first, so the uid that names the legacy file is known
        // before login.
        val code = data(AppLaunch.post("verificationcode/emailcode", """{"email":"grace@example.com","type":1}""")).getString("debugCode")
        val uid = data(AppLaunch.post("login/emailbycode", """{"email":"grace@example.com","code":"$code"}""")).getString("uid")
        val legacy = AppLaunch.app.getDatabasePath("${uid}_dravaza_sq.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(legacy, null).use { db ->
            db.execSQL("CREATE TABLE OTP (_id INTEGER PRIMARY KEY, path TEXT, secret TEXT, period TEXT, issuer TEXT, label TEXT, isTotp INTEGER, stickyTime INTEGER)")
            // A TOTP row with a 60-second period and a lowercase, spaced secret.
            db.execSQL("INSERT INTO OTP (path, secret, period, issuer, label, isTotp, stickyTime) VALUES ('Bank:grace', 'gezd gnbv', '60', 'Bank', 'grace', 1, 0)")
            // A non-TOTP row with no period and an empty path.
            db.execSQL("INSERT INTO OTP (path, secret, period, issuer, label, isTotp, stickyTime) VALUES ('', 'MFRGGZDF', NULL, 'Forum', 'grace', 0, 0)")
        }

        val login = openLogin()
        click(login, R.id.emailTab)
        type(login, R.id.etAccount, "grace@example.com")
        click(login, R.id.btnSend)
        type(login, R.id.etCode, sentCode("1|grace@example.com"))
        click(login, R.id.ivAgreementCheck)
        click(login, R.id.btnLogin)
        type(AppLaunch.next(), R.id.etPinInput, "135790")
        type(AppLaunch.next(), R.id.etPinInput, "135790")
        assertEquals(HomeActivity::class.java, AppLaunch.next().javaClass)

        val userId = AppLaunch.blocking { AppLaunch.app.userPreferences.getCurrentUserId() }!!
        otpAccounts { dao ->
            val imported = dao.getAllByOwner(userId).sortedBy { it.appName }
            assertEquals(listOf("Bank" to "grace", "Forum" to "grace"), imported.map { it.appName to it.account })
            // Secrets are stored uppercase without spaces, and the missing period becomes 30.
            assertEquals(listOf("GEZDGNBV" to 60, "MFRGGZDF" to 30), imported.map { it.secret to it.period })
            // isTotp 1 maps to otpType 1 and isTotp 0 to otpType 2.
            assertEquals(listOf(1, 2), imported.map { it.otpType })
        }
        // The legacy file is deleted once imported.
        assertFalse(legacy.exists())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheRequestRetried() {
        val login = AppLaunch.signIn("5550155")
        AppLaunch.server.registerApp("forum", "forum-key", "Forum", "http://127.0.0.1/forum", null, 300)
        AppLaunch.server.bindAppAccount("forum", "forum-key", "ada", login.userId.toString())
        // Every access token is now expired, so the third-party list request must refresh first.
        AppLaunch.server.expireAccessTokens()

        val home = AppLaunch.launch()
        click(home, R.id.navThirdParty)
        textView(home.window.decorView, "Forum")
        // Exactly one session remains for the user; its token matches the stored one and differs
        // from the login token, so the refresh ran once.
        val sessions = synchronized(AppLaunch.server.store()) { AppLaunch.server.store().sessions.values.filter { it.userId == login.userId }.map { it.accessToken } }
        assertEquals(listOf(AppLaunch.blocking { AppLaunch.app.userPreferences.getStoredToken() }), sessions)
        assertFalse(sessions.single() == login.token)
    }

    @Test
    fun aRefusedRefreshOrALoginOnAnotherDeviceClearsTheSessionAndLeadsToLogin() {
        // Two rounds: a refused refresh, then a login on another device under single-device mode.
        for (otherDevice in listOf(false, true)) {
            AppLaunch.signIn("5550166")
            if (otherDevice) {
                AppLaunch.server.setSingleDevice(true)
                loginOnAnotherDevice("86", "5550166")
            } else {
                // Zero expiries make both the access token and its refresh fail.
                synchronized(AppLaunch.server.store()) { AppLaunch.server.store().sessions.values.forEach { it.accessExpiresAt = 0; it.refreshExpiresAt = 0 } }
            }
            val home = AppLaunch.launch()
            val dialog = shownDialog()
            assertTrue(AppLaunch.visibleText(home).contains(lang(if (otherDevice) "auth.other_device.title" else "auth.token_expired.title")))
            // The session is already cleared before the dialog is answered.
            assertFalse(AppLaunch.blocking { AppLaunch.app.userPreferences.isLoggedIn() })
            click(dialog, R.id.btnPrimary)
            assertEquals(LoginActivity::class.java, AppLaunch.next().javaClass)
            // Single-device mode is turned off again so the next round starts clean.
            AppLaunch.server.setSingleDevice(false)
        }
    }

    @Test
    fun codeLoginRefusesAMalformedEmailAShortCodeAndACodeSentToAnotherNumber() {
        val login = openLogin()
        click(login, R.id.emailTab)
        // An address without a top-level domain keeps send disabled.
        type(login, R.id.etAccount, "grace@example")
        assertFalse(login.findViewById<View>(R.id.btnSend).isEnabled)
        type(login, R.id.etAccount, "grace@example.com")
        assertTrue(login.findViewById<View>(R.id.btnSend).isEnabled)

        click(login, R.id.phoneTab)
        type(login, R.id.etAccount, "5550177")
        click(login, R.id.btnSend)
        val code = sentCode("1|1-5550177")
        // Five digits keep login disabled.
        type(login, R.id.etCode, code.take(5))
        assertFalse(login.findViewById<View>(R.id.btnLogin).isEnabled)
        // The number is changed after sending, so the code for 5550177 is refused for 5550178 with
        // the send-code-first message.
        type(login, R.id.etAccount, "5550178")
        type(login, R.id.etCode, code)
        click(login, R.id.ivAgreementCheck)
        click(login, R.id.btnLogin)
        waitFor { AppLaunch.visibleText(login).contains(lang("login_input.send_code_first")) }
        // No user was created for either number.
        assertTrue(synchronized(AppLaunch.server.store()) { AppLaunch.server.store().users.values.none { it.phoneNo != null && it.phoneNo.startsWith("555017") } })
    }

    /** Home, its Profile tab, and the login button there. */
    private fun openLogin(): LoginActivity {
        val home = AppLaunch.launch()
        click(home, R.id.navProfile)
        click(home, R.id.btnLogin)
        return AppLaunch.next() as LoginActivity
    }

    private fun openPasswordLogin(): PasswordLoginActivity {
        // tvEndAction on the login screen opens password login.
        click(openLogin(), R.id.tvEndAction)
        return AppLaunch.next() as PasswordLoginActivity
    }

    /** A user made on the server by a code login with +1 [phone], who then set [password]; its id. */
    private fun registerWithPassword(phone: String, password: String): Long {
        val login = AppLaunch.serverLogin(phone, areaCode = "1")
        // A response code of 1 means the password was set.
        assertEquals(1, JSONObject(AppLaunch.post("user/setpassword", """{"newPassword":"$password"}""", login.token)).getInt("code"))
        return login.userId
    }

    /** The same user logs in by code on another phone (its own deviceId). */
    private fun loginOnAnotherDevice(areaCode: String, phone: String) {
        val code = data(AppLaunch.post("verificationcode/sendsmscode", """{"areaCode":"$areaCode","phoneNo":"$phone","type":1}""")).getString("debugCode")
        // A separate client with its own deviceId header, so the server sees a second device for
        // the same user; the response is closed unread.
        val request = Request.Builder().url(AppLaunch.server.baseUrl() + "rest/v1/api/login/phonebycode").header("deviceId", "another-phone")
            .post("""{"areaCode":"$areaCode","phoneNo":"$phone","code":"$code"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    private fun data(response: String) = JSONObject(response).getJSONObject("data")

    /** The code the server sent under "type|target" (what the user reads in the SMS or e-mail). */
    private fun sentCode(key: String): String = waitFor { synchronized(AppLaunch.server.store()) { AppLaunch.server.store().codes[key]?.code } }

    /** The app's own database file, opened beside the app's instance. */
    private fun otpAccounts(use: suspend (OtpAccountDao) -> Unit) {
        // A second Room instance on the app's database file name, closed in finally.
        val database = Room.databaseBuilder(AppLaunch.app, AppDatabase::class.java, "dravaza_ai.db").build()
        try {
            runBlocking { use(database.otpAccountDao()) }
        } finally {
            database.close()
        }
    }

    private fun lang(key: String) = LanguageManager.getString(key)

    /**
     * Only a dialog that is showing counts; its decor view is the root clicks search.
     */
    private fun shownDialog(): View = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What [what] gives once it gives something (not null, not false), running the main looper meanwhile. */
    private fun <T : Any> waitFor(what: () -> T?): T {
        var value: T? = null
        // The value is captured inside the condition; takeUnless turns false into null, so Boolean
        // conditions wait for true.
        AppLaunch.until("a value") { what()?.takeUnless { it == false }.also { value = it } != null }
        return value!!
    }

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    private fun click(root: View, id: Int) {
        // Waits until the view exists and is shown, not until enabled, then clicks and runs the
        // posted work.
        waitFor { root.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
        idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun textView(root: View, text: String): View = waitFor { find(root) { it is TextView && it.text.toString() == text } }

    /**
     * Depth-first, returning the first view, the root included, that matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** A finger put down on [letter] of the alphabet index. */
    private fun touchLetter(index: ViewGroup, letter: Char) {
        val row = textView(index, letter.toString())
        val now = SystemClock.uptimeMillis()
        // row.top and row.bottom are relative to the row's parent, so this y is correct in index
        // coordinates only when the row is a direct child of index.
        val y = (row.top + row.bottom) / 2f
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, index.width / 2f, y, 0))
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, index.width / 2f, y, 0))
        // Runs the main looper 50 ms ahead so work posted after the touch, such as the scroll, has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
