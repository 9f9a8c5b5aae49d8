/*
 * Shows each share code error from the view model on the share code field; a null value clears the
 * error.
 */
package com.dravaza.ai.ui.otp

import kotlinx.coroutines.flow.FlowCollector

class ShareCodeErrorCollector(
    private val activity: AddOtpActivity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        activity.binding.etShareCode.setError(value)
    }
}
