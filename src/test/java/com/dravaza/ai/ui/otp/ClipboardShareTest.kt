package com.dravaza.ai.ui.otp

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.otp.CodesJob.answerDialog
import com.dravaza.ai.ui.otp.CodesJob.idle
import com.dravaza.ai.ui.otp.CodesJob.next
import com.dravaza.ai.ui.otp.CodesJob.shareOnTheServer
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ClipboardShareMonitor: what is on the clipboard when the app comes to the front is offered to add. */
@RunWith(RobolectricTestRunner::class)
// ProcessLifecycleOwner (the app's foreground and background) is attached once a process, to the
// first test's application: the test that leaves the app and comes back runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ClipboardShareTest : AppJobTest() {
    private val tag = "dialog_share_detected"

    private fun copy(text: String) =
        AppLaunch.app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("copied", text))

    private fun controller(activity: Activity) = AppLaunch.controllers.getValue(activity)

    /** The user leaves the app from [screen], and (after [whileAway]) comes back to it. */
    private fun leaveAndReturn(screen: Activity, whileAway: () -> Unit) {
        controller(screen).pause().stop()
        idle(1_000)
        whileAway()
        controller(screen).restart().resume()
        idle(1_000)
    }

    private fun offered(screen: FragmentActivity) = screen.supportFragmentManager.findFragmentByTag(tag) != null

    @Test
    fun aCopiedOtpauthUriIsOfferedOnReturningToTheAppButNotOnTheLoginScreen() {
        val home = AppLaunch.launch() as HomeActivity
        home.findViewById<View>(R.id.navThirdParty).performClick()
        answerDialog(home.supportFragmentManager, "dialog_login_guide")
        controller(home).pause()
        val login = next(LoginActivity::class.java)
        controller(home).stop()

        leaveAndReturn(login) { copy("otpauth://totp/Foo:dave?secret=JBSWY3DPEHPK3PXP&issuer=Foo") }
        assertTrue(!offered(login) && !offered(home))

        // Back on Home, the check left waiting runs.
        controller(login).pause()
        controller(home).restart().resume()
        controller(login).stop().destroy()
        answerDialog(home.supportFragmentManager, tag)
        val confirm = next(ReceiveShareConfirmActivity::class.java)
        assertTrue(AppLaunch.visibleText(confirm).containsAll(listOf("Foo", "dave")))
    }

    @Test
    fun aShareCodeIsOfferedToASignedInUser() {
        val code = shareOnTheServer("otpauth://totp/Shared:erin?secret=JBSWY3DPEHPK3PXP&issuer=Shared")["shareCode"] as String
        copy(code)
        AppLaunch.signIn("13800138003")
        val home = AppLaunch.launch() as HomeActivity
        answerDialog(home.supportFragmentManager, tag)
        // The confirm screen of a share is where the receiving job takes over.
        val confirm = next(ReceiveShareConfirmActivity::class.java)
        assertTrue(AppLaunch.visibleText(confirm).containsAll(listOf("Shared", "erin")))
    }

    @Test
    fun theSharersOwnShareCodeIsNotOfferedBack() {
        val code = shareOnTheServer("otpauth://totp/Mine:frank?secret=JBSWY3DPEHPK3PXP&issuer=Mine", "13800138004")["shareCode"] as String
        copy(code)
        AppLaunch.signIn("13800138004")
        val home = AppLaunch.launch() as HomeActivity
        // Time for the check and its server round trip, which offer another user's code (above).
        repeat(50) { idle(50); Thread.sleep(20) }
        assertFalse(offered(home))
    }
}
