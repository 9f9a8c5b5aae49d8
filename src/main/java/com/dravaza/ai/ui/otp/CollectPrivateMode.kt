/*
 * Mirrors the view model's private flag onto the private-mode toggle.
 */
package com.dravaza.ai.ui.otp

suspend fun AddOtpActivity.collectPrivateMode() {
    viewModel.isPrivate.collect { private ->
        binding.togglePrivateMode.setChecked(private, false)
    }
}
