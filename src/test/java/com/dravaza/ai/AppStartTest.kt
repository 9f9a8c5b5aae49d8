package com.dravaza.ai

import android.view.View
import com.dravaza.ai.ui.common.MaintenanceActivity
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its launcher against the stand-in server and lands where its state says. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppJobTest() {
    /**
     * Maintenance is server state that outlasts one test, so it is switched off after each test so
     * that later launches do not land on the maintenance screen.
     */
    @After
    fun endMaintenance() {
        AppLaunch.server.setMaintenance(false, null, null)
    }

    private fun maintenanceFromNowForTwoHours() {
        // Dropping sub-second precision keeps fractions out of the ISO-8601 start and end strings
        // the server is given.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        AppLaunch.server.setMaintenance(true, now.toString(), now.plus(2, ChronoUnit.HOURS).toString())
    }

    @Test
    fun withoutSessionLandsOnHomeWithTheCodesTabsEmptyList() {
        val screen = AppLaunch.launch()

        assertEquals(HomeActivity::class.java, screen.javaClass)
        assertTrue(screen.findViewById<View>(R.id.emptyState).isShown)
        assertFalse(screen.findViewById<View>(R.id.rvAccounts).isShown)
    }

    @Test
    fun storedSessionOfAUserWithoutPinLandsOnLoginPin() {
        AppLaunch.signIn("13800138000", pin = null)

        assertEquals(LoginPinActivity::class.java, AppLaunch.launch().javaClass)
    }

    @Test
    fun maintenanceConfigShowsTheMaintenanceScreen() {
        maintenanceFromNowForTwoHours()

        assertEquals(MaintenanceActivity::class.java, AppLaunch.launch().javaClass)
    }

    @Test
    fun maintenanceBegunAfterTheFirstStartShowsAtTheNextStart() {
        // The first start saves the config; the next one's launcher uses it without a fetch.
        AppLaunch.launch()
        maintenanceFromNowForTwoHours()

        assertEquals(MaintenanceActivity::class.java, AppLaunch.launch().javaClass)
    }
}
