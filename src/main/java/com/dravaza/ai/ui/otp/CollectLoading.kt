/*
 * Disables the save button whenever the view model reports loading.
 */
package com.dravaza.ai.ui.otp

suspend fun AddOtpActivity.collectLoading() {
    viewModel.isLoading.collect { loading ->
        binding.btnSave.isEnabled = !loading
    }
}
