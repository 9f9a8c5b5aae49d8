/*
 * Reacts to a login-required event by pausing scanning and showing a login guide dialog. The first
 * callback opens the login screen. The second callback resumes the camera only if the scan tab is
 * still selected.
 */
package com.dravaza.ai.ui.otp

import android.content.Intent

import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel

import kotlinx.coroutines.flow.FlowCollector

class LoginRequiredEventCollector(
    private val activity: AddOtpActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Set before the preview stops; only the second callback resets it, and only when scanning
        // restarts.
        activity.scanHandled = true
        activity.stopCameraPreview()
        activity.showLoginGuideDialog(
            {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            },
            {
                // Resume scanning if the scan tab is still selected
                if (activity.viewModel.selectedTab.value == AddOtpViewModel.Tab.SCAN) {
                    activity.scanHandled = false
                    activity.scheduleStartCamera()
                }
            },
        )
    }
}
