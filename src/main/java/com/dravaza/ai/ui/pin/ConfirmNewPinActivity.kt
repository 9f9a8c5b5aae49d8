/*
 * Confirms a new PIN by handing the new PIN, flow type and optional current PIN from the intent
 * extras to the view model, then reacting to its events. `initData` feeds `viewModel.setup`, and
 * `observeData` collects three event streams while the activity is at least STARTED. A success
 * event shows a toast, sets RESULT_OK and finishes; a back event just finishes; a PIN error shows
 * a failure toast and raises the keyboard again. The keyboard is also requested on resume and on
 * regaining focus.
 */
package com.dravaza.ai.ui.pin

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
import com.dravaza.ai.databinding.ActivityConfirmNewPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.pin.ConfirmNewPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmNewPinActivity : Hilt_ConfirmNewPinActivity() {

    override fun getViewBinding(inflater: LayoutInflater) = ActivityConfirmNewPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initData() {
        // A missing extra becomes an empty string, so absent, empty or whitespace-only PINs all
        // close the screen before `setup` runs.
        val newPin = intent.getStringExtra(PinFlowExtras.EXTRA_NEW_PIN).orEmpty()
        if (newPin.isBlank()) {
            finish()
            return
        }
        // Without a flow extra the change flow is assumed; `currentPin` stays null when the caller
        // omitted it.
        viewModel.setup(
            flow = intent.getStringExtra(PinFlowExtras.EXTRA_FLOW) ?: PinFlowExtras.FLOW_CHANGE,
            originalPin = newPin,
            currentPin = intent.getStringExtra(PinFlowExtras.EXTRA_CURRENT_PIN)
        )
    }

    override fun onResume() {
        super.onResume()
        schedulePinSoftKeyboard()
    }

    /**
     * Requests the keyboard again whenever the window regains focus, not only in `onResume`.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            schedulePinSoftKeyboard()
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateBackEvent.collect {
                        finish()
                    }
                }
                launch {
                    viewModel.successEvent.collect { event ->
                        showToast(lang(event.messageKey))
                        // The result is set before `finish()` so the launching screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                launch {
                    viewModel.pinErrorEvent.collect { msg ->
                        showToast(msg, AppToastType.FAILED)
                        schedulePinSoftKeyboard()
                    }
                }
            }
        }
    }

    // Shows the keyboard once the input is laid out, then once more shortly after.
    fun schedulePinSoftKeyboard() {
        val pinInput = binding.etPinInput
        pinInput.post {
            showPinSoftKeyboard()
            // The delayed retry is queued from inside the first posted call, so it runs 120 ms
            // after it.
            pinInput.postDelayed({ showPinSoftKeyboard() }, 120L)
        }
    }

    private fun showPinSoftKeyboard() {
        val pinInput = binding.etPinInput
        pinInput.requestFocus()
        // Puts the cursor at the end of the text; null text gives position 0.
        pinInput.setSelection(pinInput.text?.length ?: 0)
        // Asks both the insets controller and InputMethodManager; a null controller or service is
        // skipped.
        WindowCompat.getInsetsController(window, pinInput)?.show(WindowInsetsCompat.Type.ime())
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(pinInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Touches outside the input keep the keyboard open.
     */
    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false

    companion object {
        fun newIntent(
            context: Context,
            flow: String,
            newPin: String,
            currentPin: String? = null
        ): Intent = Intent(context, ConfirmNewPinActivity::class.java).apply {
            putExtra(PinFlowExtras.EXTRA_FLOW, flow)
            putExtra(PinFlowExtras.EXTRA_NEW_PIN, newPin)
            // Null or empty current PINs are not written, so the receiver reads null for that
            // extra.
            if (!currentPin.isNullOrEmpty()) {
                putExtra(PinFlowExtras.EXTRA_CURRENT_PIN, currentPin)
            }
        }
    }
}
