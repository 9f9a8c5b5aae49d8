/*
 * Passes every OTP type the view model emits to updateCycleControl.
 */
package com.dravaza.ai.ui.otp

suspend fun AddOtpActivity.collectOtpType() {
    viewModel.otpType.collect { type ->
        updateCycleControl(type)
    }
}
