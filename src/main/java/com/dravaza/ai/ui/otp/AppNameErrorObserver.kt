/*
 * Feeds the view model's app name error flow into an AppNameErrorCollector until the flow
 * completes or the coroutine is cancelled.
 */
package com.dravaza.ai.ui.otp

class AppNameErrorObserver(
    private val activity: AddOtpActivity,
) {
    suspend fun observe() {
        activity.viewModel.appNameError.collect(AppNameErrorCollector(activity))
    }
}
