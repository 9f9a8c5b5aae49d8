/*
 * Feeds the view model's account error flow into an AccountErrorCollector until the flow completes
 * or the coroutine is cancelled.
 */
package com.dravaza.ai.ui.otp

class AccountErrorObserver(
    private val activity: AddOtpActivity,
) {
    suspend fun observe() {
        activity.viewModel.accountError.collect(AccountErrorCollector(activity))
    }
}
