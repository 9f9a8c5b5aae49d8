/*
 * Closes the activity each time the view model emits a back-navigation event.
 */
package com.dravaza.ai.ui.otp

suspend fun AddOtpActivity.collectNavigateBackEvent() {
    viewModel.navigateBackEvent.collect {
        finish()
    }
}
