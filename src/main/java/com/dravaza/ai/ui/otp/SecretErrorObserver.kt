/*
 * Feeds the view model's secret error flow into a SecretErrorCollector until the flow completes or
 * the coroutine is cancelled.
 */
package com.dravaza.ai.ui.otp

class SecretErrorObserver(
    private val activity: AddOtpActivity,
) {
    suspend fun observe() {
        activity.viewModel.secretError.collect(SecretErrorCollector(activity))
    }
}
