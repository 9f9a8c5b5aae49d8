/*
 * Turns each non-null error from the view model into a failure toast, clears it, resets
 * scanHandled and schedules the camera to restart.
 */
package com.dravaza.ai.ui.otp

import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast

suspend fun AddOtpActivity.collectErrorMessage() {
    viewModel.errorMessage.collect { msg ->
        msg?.let {
            showToast(it, AppToastType.FAILED)
            viewModel.clearError()
            scanHandled = false
            // Restart camera after error
            scheduleStartCamera()
        }
    }
}
