/*
 * Feeds the view model's selected tab flow into a SelectedTabCollector until the flow completes or
 * the coroutine is cancelled.
 */
package com.dravaza.ai.ui.otp

class SelectedTabObserver(
    private val activity: AddOtpActivity,
) {
    suspend fun observe() {
        activity.viewModel.selectedTab.collect(SelectedTabCollector(activity))
    }
}
