/*
 * For each verified share, stops the camera preview, opens the confirmation screen with the
 * payload, then finishes.
 */
package com.dravaza.ai.ui.otp

import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity

suspend fun AddOtpActivity.collectShareVerified() {
    viewModel.shareVerified.collect { payload ->
        stopCameraPreview()
        startActivity(ReceiveShareConfirmActivity.newIntent(this, payload))
        finish()
    }
}
