/*
 * Asks the user to confirm a local PIN and reports the outcome as the activity result. RESULT_OK
 * follows a Verified event and RESULT_CANCELED follows Cancelled, and each of them finishes the
 * activity. An error event shows a failure toast and reopens the keyboard. The keyboard is also
 * requested on window focus and on every pinLength update, and back presses are passed to the view
 * model.
 */
package com.dravaza.ai.ui.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dravaza.ai.databinding.ActivityConfirmLocalPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinEvent
import com.dravaza.ai.viewmodel.pin.ConfirmLocalPinViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmLocalPinActivity: Hilt_ConfirmLocalPinActivity<ActivityConfirmLocalPinBinding,ConfirmLocalPinViewModel>() {

    companion object {
        /**
         * The intent carries no extras, so the outcome comes back only through the result code set
         * in observeData.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ConfirmLocalPinActivity::class.java)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
    ): ActivityConfirmLocalPinBinding {
        return ActivityConfirmLocalPinBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun isLightStatusBar(): Boolean = true

    /**
     * The IME can ignore a show request made before the window has focus, so the keyboard is asked
     * for again each time focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            showPinSoftKeyboard()
        }
    }

    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false

    override fun observeData() {
        // The emitted value is ignored, and any pinLength update only reopens the keyboard.
        viewModel.pinLength.observe(this) {
            showPinSoftKeyboard()
        }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are not handled
            // while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            ConfirmLocalPinEvent.Verified -> {
                                // setResult comes before finish so the code is delivered with the
                                // finishing activity.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }

                            ConfirmLocalPinEvent.Cancelled -> {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }

                            is ConfirmLocalPinEvent.Error -> {
                                // The qualified this is needed because the receiver inside the
                                // launch lambdas is the CoroutineScope.
                                this@ConfirmLocalPinActivity.showToast(event.message, AppToastType.FAILED)
                                showPinSoftKeyboard()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showPinSoftKeyboard() {
        // post defers the work until the view's queue runs, so the focus and keyboard requests
        // happen after the current layout pass.
        binding.etPinInput.post {
            binding.etPinInput.requestFocus()
            // This moves the cursor to the end of the input, and null text gives position 0.
            binding.etPinInput.setSelection(binding.etPinInput.text?.length ?: 0)
            // The request goes through both the insets controller and InputMethodManager, and a
            // null from either is skipped by the safe calls.
            WindowCompat.getInsetsController(
                window,
                binding.etPinInput
            )?.show(WindowInsetsCompat.Type.ime())
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.etPinInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so the activity stays open until the view model emits an event that
        // observeData handles.
        viewModel.navigateBack()
    }
}
