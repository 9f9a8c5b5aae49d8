package com.dravaza.ai.ui.common

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravaza.ai.AppJobTest
import com.dravaza.ai.AppLaunch
import com.dravaza.ai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Maintenance begun while the app runs holds it on the maintenance screen once the app returns to
 * the foreground. The process lifecycle is a process singleton bound to the first application,
 * hence a class of its own (each class runs in its own JVM).
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceHoldTest : AppJobTest() {
    @Test
    fun maintenanceBegunWhileTheAppRunsTakesOverOnItsReturnToTheForeground() {
        val home = AppLaunch.launch()
        AppLaunch.server.setMaintenance(true, "2030-01-01T08:00:00Z", "2030-01-01T10:00:00Z")

        AppLaunch.returnTo(home, fromBackground = true)
        val maintenance = AppLaunch.next()

        assertEquals(MaintenanceActivity::class.java, maintenance.javaClass)
        val endTime = maintenance.findViewById<TextView>(R.id.tvEstimatedTime)
        assertTrue(endTime.isShown && endTime.text.contains("2030"))
        (maintenance as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(maintenance.isFinishing)
    }
}
