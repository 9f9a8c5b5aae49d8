/*
 * Shows each app name error from the view model on the app name field; a null value clears the
 * error.
 */
package com.dravaza.ai.ui.otp

import kotlinx.coroutines.flow.FlowCollector

class AppNameErrorCollector(
    private val activity: AddOtpActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        activity.binding.etAppName.setError(value)
    }
}
