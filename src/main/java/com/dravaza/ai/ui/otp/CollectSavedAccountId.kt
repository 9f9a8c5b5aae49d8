/*
 * For each saved account id, shows a saved toast, returns RESULT_OK and closes the activity.
 */
package com.dravaza.ai.ui.otp

import android.app.Activity
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast

suspend fun AddOtpActivity.collectSavedAccountId() {
    viewModel.savedAccountId.collect {
        showToast(lang("add_otp.saved"))
        setResult(Activity.RESULT_OK)
        finish()
    }
}
