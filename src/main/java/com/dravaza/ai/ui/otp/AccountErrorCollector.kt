/*
 * Shows each account error from the view model on the account field; a null value clears the
 * error.
 */
package com.dravaza.ai.ui.otp

import kotlinx.coroutines.flow.FlowCollector

class AccountErrorCollector(
    private val activity: AddOtpActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        activity.binding.etAccount.setError(value)
    }
}
