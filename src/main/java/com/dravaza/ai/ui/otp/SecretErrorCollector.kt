/*
 * Shows each secret error from the view model on the secret field; a null value clears the error.
 */
package com.dravaza.ai.ui.otp

import kotlinx.coroutines.flow.FlowCollector

class SecretErrorCollector(
    private val activity: AddOtpActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        activity.binding.etSecret.setError(value)
    }
}
