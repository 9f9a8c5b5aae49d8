/*
 * Applies each tab selection to the screen's appearance. The scan tab leads to a camera permission
 * check, and every other tab stops the camera preview.
 */
package com.dravaza.ai.ui.otp

import com.dravaza.ai.viewmodel.otp.AddOtpViewModel

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(
    private val activity: AddOtpActivity,
) : FlowCollector<AddOtpViewModel.Tab> {
    override suspend fun emit(value: AddOtpViewModel.Tab) {
        activity.applyTabAppearance(value)
        if (value == AddOtpViewModel.Tab.SCAN) {
            activity.ensureCameraPermission()
        } else {
            activity.stopCameraPreview()
        }
    }
}
