/*
 * Drives the Home screen through AppLaunch and the CodesJob helpers: it clicks the bottom tabs,
 * adds codes by hand, moves the clock, swipes rows and answers dialogs, then checks what the list
 * shows. Each step that changes the UI is followed by idle or waitFor, so that work posted to the
 * main looper has run before the assertions read views. State carries within a test only.
 */
package com.dravaza.ai.ui.home

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.mine.MineFragment
import com.dravaza.ai.ui.otp.CodesJob.addByHand
import com.dravaza.ai.ui.otp.CodesJob.answerDialog
import com.dravaza.ai.ui.otp.CodesJob.idle
import com.dravaza.ai.ui.otp.CodesJob.lang
import com.dravaza.ai.ui.otp.CodesJob.moveClockIntoNextPeriod
import com.dravaza.ai.ui.otp.CodesJob.next
import com.dravaza.ai.ui.otp.CodesJob.row
import com.dravaza.ai.ui.otp.CodesJob.rows
import com.dravaza.ai.ui.otp.CodesJob.swipe
import com.dravaza.ai.ui.otp.CodesJob.text
import com.dravaza.ai.ui.otp.CodesJob.totp
import com.dravaza.ai.ui.otp.CodesJob.waitFor
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home and its Codes tab: the tabs, the live list, search, copy and the row's swipe actions. */
@RunWith(RobolectricTestRunner::class)
class CodesListTest : AppJobTest() {
    /**
     * Returns whatever fragment the tab clicks have put in the container. It is null before any
     * tab is attached, so callers that use !! rely on launch having shown a tab.
     */
    private fun shownTab(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun aGuestGetsTheLoginGuideForTheThirdPartyTabAndASignedInUserTheTab() {
        val home = AppLaunch.launch() as HomeActivity
        // A guest first opens Profile, so the check further on can show that asking for Third
        // party leaves Profile in place.
        home.findViewById<View>(R.id.navProfile).performClick()
        idle()
        assertTrue(shownTab(home) is MineFragment)

        home.findViewById<View>(R.id.navThirdParty).performClick()
        // Answering the login guide starts the login screen and does not switch the tab.
        answerDialog(home.supportFragmentManager, "dialog_login_guide")
        assertTrue(shownTab(home) is MineFragment)
        next(LoginActivity::class.java)

        // Resetting and then signing in before the second launch means the new Home starts with a
        // user. There is no sign-in step inside the UI.
        AppLaunch.reset()
        AppLaunch.signIn("13800138001")
        val signedIn = AppLaunch.launch() as HomeActivity
        signedIn.findViewById<View>(R.id.navThirdParty).performClick()
        // Waits instead of asserting at once, because a signed-in switch may land after posted
        // work. The guide dialog must never have been added.
        waitFor { shownTab(signedIn) is ThirdPartyFragment }
        assertTrue(signedIn.supportFragmentManager.findFragmentByTag("dialog_login_guide") == null)
    }

    @Test
    fun theRowShowsTheLiveCodeItsRingAndCopiesIt() {
        val home = AppLaunch.launch() as HomeActivity
        addByHand(home, "GitHub", "alice@example.com", "jbsw y3dp ehpk 3pxp")
        val code = row(home, "GitHub").findViewById<TextView>(R.id.tvCode)

        // At 5 s into the next period the code is outside the last 10 s of the ring, so it keeps
        // the primary text colour. The idle(1_000) lets the per-second tick redraw the row.
        moveClockIntoNextPeriod(5)
        idle(1_000)
        val early = code.text.toString()
        // totp() gives the expected code for the same moved clock, so the row must show the live
        // value and not a cached one.
        assertEquals(totp(), early)
        assertEquals(home.getColor(R.color.text_primary), code.currentTextColor)

        // 25 s into the next period: a new code, and the ring's last 10 s turn it red.
        moveClockIntoNextPeriod(25)
        idle(1_000)
        assertEquals(totp(), code.text.toString())
        // Moving into another period changes the code, so it must differ from the value read 5 s
        // into the earlier one.
        assertNotEquals(early, code.text.toString())
        assertEquals(home.getColor(R.color.theme_danger), code.currentTextColor)

        code.performClick()
        idle()
        // The shown code may hold spaces for grouping, but the clipboard gets it with the spaces
        // removed.
        val clip = home.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(code.text.toString().replace(" ", ""), clip)
        assertTrue(AppLaunch.visibleText(home).contains(lang("otp_detail.copy_success")))
    }

    @Test
    fun searchKeepsTheRowsWhoseAppOrAccountMatches() {
        val home = AppLaunch.launch() as HomeActivity
        addByHand(home, "GitHub", "alice@example.com", "JBSWY3DPEHPK3PXP")
        addByHand(home, "Mailbox", "bob@example.org", "GEZDGNBVGY3TQOJQ")
        // Adding goes through the UI, so the test waits for both rows before it filters.
        waitFor { rows(home).size == 2 }
        val search = home.findViewById<TextView>(R.id.etSearch)

        search.text = "ALICE"
        idle()
        assertEquals(listOf("GitHub"), rows(home).map { it.text(R.id.tvTitle) })
        search.text = "mail"
        idle()
        assertEquals(listOf("Mailbox"), rows(home).map { it.text(R.id.tvTitle) })
        search.text = "nothing like it"
        idle()
        assertTrue(rows(home).isEmpty())
        // An empty result shows the no-data text and no rows at all.
        assertTrue(AppLaunch.visibleText(home).contains(lang("common.no_data")))

        home.findViewById<View>(R.id.ivClearSearch).performClick()
        idle()
        // After clearing, both rows come back. They are compared as a set because their order is
        // not part of the contract.
        assertEquals(setOf("GitHub", "Mailbox"), rows(home).map { it.text(R.id.tvTitle) }.toSet())
    }

    @Test
    fun swipingARowOffersShareAndDeleteWhichAsksFirst() {
        val home = AppLaunch.launch() as HomeActivity
        addByHand(home, "GitHub", "alice@example.com", "JBSWY3DPEHPK3PXP")
        // The share and delete dialogs are hosted by the tab fragment's child manager, not by the
        // activity's.
        val dialogs = shownTab(home)!!.childFragmentManager

        // A positive drag reveals Share, and the negative drags below reveal Delete.
        swipe(row(home, "GitHub"), 300f)
        row(home, "GitHub").findViewById<View>(R.id.btnShare).performClick()
        // The share sheet is where the sharing job takes over.
        waitFor { dialogs.findFragmentByTag("dialog_share_config") != null }
        (dialogs.findFragmentByTag("dialog_share_config") as DialogFragment).dismiss()

        swipe(row(home, "GitHub"), -300f)
        row(home, "GitHub").findViewById<View>(R.id.btnDelete).performClick()
        // The secondary button declines, so the row is still there afterwards.
        answerDialog(dialogs, "dialog_delete_otp", R.id.btnSecondary)
        assertEquals("GitHub", row(home, "GitHub").text(R.id.tvTitle))

        swipe(row(home, "GitHub"), -300f)
        row(home, "GitHub").findViewById<View>(R.id.btnDelete).performClick()
        // This answer uses no button id, unlike the decline above, and it removes the only row.
        // The empty state then replaces the list.
        answerDialog(dialogs, "dialog_delete_otp")
        waitFor { home.findViewById<View>(R.id.emptyState).isShown }
        assertFalse(home.findViewById<View>(R.id.rvAccounts).isShown)
    }
}
