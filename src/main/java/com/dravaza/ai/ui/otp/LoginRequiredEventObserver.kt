/*
 * Feeds the view model's login-required events into a LoginRequiredEventCollector until the flow
 * completes or the coroutine is cancelled.
 */
package com.dravaza.ai.ui.otp

class LoginRequiredEventObserver(
    private val activity: AddOtpActivity,
) {
    suspend fun observe() {
        activity.viewModel.loginRequiredEvent.collect(LoginRequiredEventCollector(activity))
    }
}
