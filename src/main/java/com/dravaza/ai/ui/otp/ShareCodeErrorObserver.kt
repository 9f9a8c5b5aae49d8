/*
 * Feeds the view model's share code error flow into a ShareCodeErrorCollector until the flow
 * completes or the coroutine is cancelled.
 */
package com.dravaza.ai.ui.otp

class ShareCodeErrorObserver(
    private val activity: AddOtpActivity,
) {
    suspend fun observe() {
        activity.viewModel.shareCodeError.collect(ShareCodeErrorCollector(activity))
    }
}
