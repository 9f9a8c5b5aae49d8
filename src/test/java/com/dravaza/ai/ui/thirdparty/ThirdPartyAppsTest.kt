/*
 * Robolectric tests drive the Apps tab against the test backend held by AppLaunch.server. appsTab
 * registers an app, binds two login accounts to a freshly signed-in user and opens the tab. Each
 * test then acts on the views (swipes, clicks, dialogs, PIN entry) and checks the result two ways:
 * in the visible text, and in the server store's bindings through boundAccounts. Robolectric
 * records started activities instead of opening them, so the tests take each started Intent, start
 * it themselves and pass any result back by hand. The last test calls AppUrlLauncher directly,
 * with no activity registered for any of its URLs.
 */
package com.dravaza.ai.ui.thirdparty

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.ui.home.HomeAccountSwipeLayout
import com.dravaza.ai.utils.AppUrlLauncher
import com.dravaza.ai.utils.lang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Apps tab: the signed-in user's bound third-party apps, their accounts, and opening one. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyAppsTest : AppJobTest() {
    companion object {
        /**
         * The same key is given to registerApp and to every bindAppAccount call; each test pairs
         * it with its own app id and phone number.
         */
        private const val APP_KEY = "acme-key"
    }

    /** Signs in, binds two login accounts of app [appId] to the user, and opens the Apps tab. */
    private fun appsTab(phone: String, appId: String, schemeUrl: String? = null): Activity {
        AppLaunch.signIn(phone)
        AppLaunch.server.registerApp(appId, APP_KEY, "Acme CRM", null, schemeUrl, 300)
        // Two accounts, so the row's count reads "2 accounts" and the account list holds two rows.
        listOf("alice@acme", "bob@acme").forEach { AppLaunch.server.bindAppAccount(appId, APP_KEY, it, phone) }
        val home = AppLaunch.launch()
        home.findViewById<View>(R.id.navThirdParty).performClick()
        // rvApps may not be inflated yet, so a null view counts as 0 rows; the wait ends once the
        // first row exists, and callers rely on that for getChildAt(0).
        AppLaunch.until("the app is listed") { (home.findViewById<RecyclerView?>(R.id.rvApps)?.childCount ?: 0) > 0 }
        return home
    }

    /**
     * Gives the login accounts of every binding with this app id, or an empty list once all are
     * unbound; it locks the store object itself, so the read cannot interleave with other code
     * that locks the same object.
     */
    private fun boundAccounts(appId: String): List<String> =
        synchronized(AppLaunch.server.store()) {
            AppLaunch.server.store().bindings.values.filter { it.appId == appId }.map { it.loginAccount }
        }

    private fun confirmDialog(activity: Activity, title: String) {
        // Waiting for the title first means getLatestDialog returns the dialog just opened, not an
        // earlier one or none.
        AppLaunch.until("the dialog \"$title\" shows") { title in AppLaunch.visibleText(activity) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrimary).performClick()
    }

    private fun swipeLeft(row: View) {
        val time = SystemClock.uptimeMillis()
        // A leftward drag at y = 20: down at x = 300, a small move to 250, then to 20 and up
        // there, 280 px in all, every event stamped with the same time.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 20f)
            .forEach { (action, x) -> row.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 20f, 0)) }
    }

    @Test
    fun appsTabShowsBoundAppsWithLogoAndDeletesOneBySwipeAfterItsDialog() {
        val home = appsTab("13800138101", "crm1")
        val row = home.findViewById<RecyclerView>(R.id.rvApps).getChildAt(0)
        assertTrue(AppLaunch.visibleText(home).containsAll(listOf("Acme CRM", "2 accounts", "alice@acme", "bob@acme")))
        // The logo slot is a ViewGroup whose first child is the ImageView; it counts as loaded
        // once its drawable is a BitmapDrawable.
        val logo = (row.findViewById<ViewGroup>(R.id.ivAppLogo)).getChildAt(0) as ImageView
        AppLaunch.until("the logo is loaded from the server") { logo.drawable is BitmapDrawable }

        val swipeLayout = row.findViewById<HomeAccountSwipeLayout>(R.id.swipeLayout)
        // The swipe must open the layout first, which uncovers btnDelete in the row.
        swipeLeft(swipeLayout)
        assertTrue(swipeLayout.isOpen)
        row.findViewById<View>(R.id.btnDelete).performClick()
        confirmDialog(home, home.lang("third_party.delete.title"))

        // Deleting the app row removes both of its bindings, so the store holds none for crm1 and
        // the list shows its empty state.
        AppLaunch.until("the empty state shows") { home.findViewById<View>(R.id.emptyState).isShown }
        assertEquals(emptyList<String>(), boundAccounts("crm1"))
    }

    @Test
    fun accountListUnbindsOneAccountThenTheWholeApp() {
        val home = appsTab("13800138102", "crm2")
        // Tapping the row header opens the account list screen, taken as the next started
        // activity.
        home.findViewById<RecyclerView>(R.id.rvApps).getChildAt(0).findViewById<View>(R.id.headerRow).performClick()
        val list = AppLaunch.next()
        val accounts = list.findViewById<RecyclerView>(R.id.rvAccounts)
        AppLaunch.until("both accounts are listed") { accounts.childCount == 2 }

        // Deletes the second row; the check below shows it held bob@acme. Its dialog title key,
        // third_party.delete_title, is not the app-level key third_party.delete.title used at the
        // second deletion.
        accounts.getChildAt(1).findViewById<View>(R.id.btnDelete).performClick()
        confirmDialog(list, list.lang("third_party.delete_title"))
        AppLaunch.until("one account is left") { accounts.childCount == 1 }
        assertEquals(listOf("alice@acme"), boundAccounts("crm2"))

        // Deleting the app drops the last binding and closes the screen.
        list.findViewById<View>(R.id.btnDeleteApp).performClick()
        confirmDialog(list, list.lang("third_party.delete.title"))
        AppLaunch.until("the screen closes") { list.isFinishing }
        assertEquals(emptyList<String>(), boundAccounts("crm2"))
    }

    @Test
    fun openingAnAccountAsksTheLocalPinThenHandsTheAppsSchemeUrlToAndroid() {
        val acme = ComponentName("com.acme.crm", "com.acme.crm.SignInActivity")
        shadowOf(AppLaunch.app.packageManager).apply {
            addActivityIfNotPresent(acme)
            addIntentFilterForActivity(acme, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("acme") })
        }
        val home = appsTab("13800138103", "crm3", schemeUrl = "acme://signin")
        // Each app row also carries an inline account list; its first entry is opened.
        val inlineAccounts = home.findViewById<RecyclerView>(R.id.rvApps).getChildAt(0).findViewById<RecyclerView>(R.id.rvAccounts)
        inlineAccounts.getChildAt(0).findViewById<View>(R.id.btnOpen).performClick()
        val open = AppLaunch.next()
        assertTrue(AppLaunch.visibleText(open).containsAll(listOf("Acme CRM", "alice@acme")))

        open.findViewById<View>(R.id.btnApprove).performClick()
        lateinit var pinRequest: Intent
        // The PIN screen's Intent is only recorded, so it is captured here and started by hand.
        AppLaunch.until("the PIN screen is started") { shadowOf(AppLaunch.app).nextStartedActivity?.also { pinRequest = it } != null }
        val pin = AppLaunch.start(pinRequest)
        // setText alone sets off the check, with no button press; 9999 is refused and the screen
        // stays open, and only 1234 closes it with RESULT_OK.
        pin.findViewById<EditText>(R.id.etPinInput).setText("9999")
        AppLaunch.until("the wrong PIN is refused") { pin.lang("change_pin.invalid_current") in AppLaunch.visibleText(pin) }
        assertFalse(pin.isFinishing)
        pin.findViewById<EditText>(R.id.etPinInput).setText("1234")
        AppLaunch.until("the PIN screen closes") { pin.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)

        // The PIN screen was started by hand, so its result is not routed back on its own;
        // receiveResult hands RESULT_OK for pinRequest to the open screen.
        shadowOf(open).receiveResult(pinRequest, Activity.RESULT_OK, null)
        lateinit var handedOn: Intent
        AppLaunch.until("the app's URL is handed on") { shadowOf(AppLaunch.app).nextStartedActivity?.also { handedOn = it } != null }
        // Given the PIN, the screen sends ACTION_VIEW with the registered scheme URL and finishes.
        assertEquals(Intent.ACTION_VIEW to "acme://signin", handedOn.action to handedOn.dataString)
        assertTrue(open.isFinishing)
    }

    @Test
    fun withoutAnAppForItsSchemeTheAppsPortalUrlOpens() {
        val portal = "http://127.0.0.1/portal/crm"
        // No activity is registered here for any of the three URLs (none, an acme URL, another
        // http URL), so each call falls back to the portal.
        listOf(null, "acme://signin", "http://127.0.0.1/elsewhere").forEach { schemeUrl ->
            AppUrlLauncher.launchSchemeOrBrowser(AppLaunch.app, schemeUrl, portal)
            // nextStartedActivity removes the Intent it returns, so each pass checks the Intent of
            // its own call.
            assertEquals(portal, shadowOf(AppLaunch.app).nextStartedActivity.dataString)
        }
    }
}
