/*
 * Collects a new PIN and hands it to ConfirmNewPinActivity, keeping the soft keyboard up while the
 * user types. The view model drives the screen through events: a completed PIN hides the keyboard
 * and launches the confirm screen, an error shows a toast and brings the keyboard back, and a back
 * event closes the screen. The flow and current PIN come in as intent extras built by newIntent.
 * The confirm screen's result is passed through only when it is RESULT_OK.
 */
package com.dravaza.ai.ui.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivitySetNewPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.pin.SetNewPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Entry of a new PIN; once complete, continues to [ConfirmNewPinActivity] and finishes
 * with [Activity.RESULT_OK] when the confirmation succeeds.
 */
@AndroidEntryPoint
class SetNewPinActivity :
    Hilt_SetNewPinActivity() {

    /**
     * Only RESULT_OK is passed on and closes this screen; any other result leaves it open so the
     * PIN can be entered again.
     */
    private val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * If the extra is missing, the screen defaults to the change flow.
     */
    private val flow: String
        get() = intent.getStringExtra(EXTRA_FLOW) ?: FLOW_CHANGE

    /**
     * Empty when the extra is absent, because newIntent skips null or empty values.
     */
    private val currentPin: String
        get() = intent.getStringExtra(EXTRA_CURRENT_PIN).orEmpty()

    override fun getViewBinding(inflater: LayoutInflater): ActivitySetNewPinBinding =
        ActivitySetNewPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    /**
     * Shows the keyboard again each time the window gets focus, for example when the user comes
     * back from the confirm screen without confirming.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) showPinSoftKeyboard()
    }

    override fun observeData() {
        // Each change to pinLength puts the input's focus, cursor and keyboard back.
        viewModel.pinLength.observe(this) { showPinSoftKeyboard() }
        lifecycleScope.launch {
            // The collectors run only while the screen is STARTED, so events are not handled while
            // it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateBackEvent.collect { finish() }
                }
                launch {
                    viewModel.pinCompleteEvent.collect { pin ->
                        hidePinSoftKeyboard()
                        // The current PIN goes to the confirm screen only in the change flow;
                        // every other flow passes null.
                        val cur = if (flow == FLOW_CHANGE) currentPin else null
                        confirmLauncher.launch(
                            ConfirmNewPinActivity.newIntent(
                                context = this@SetNewPinActivity,
                                flow = flow,
                                newPin = pin,
                                currentPin = cur,
                            ),
                        )
                    }
                }
                launch {
                    viewModel.pinErrorEvent.collect { msg ->
                        showToast(msg, AppToastType.FAILED)
                        showPinSoftKeyboard()
                    }
                }
            }
        }
    }

    private fun showPinSoftKeyboard() {
        // The work is posted so it runs after the view has been laid out, which lets focus and the
        // IME request take effect.
        binding.etPinInput.post {
            binding.etPinInput.requestFocus()
            // Moves the cursor to the end of the text, or to 0 when the text is null.
            binding.etPinInput.setSelection(binding.etPinInput.text?.length ?: 0)
            // Asks for the IME twice, once through the insets controller and once through
            // InputMethodManager.
            WindowCompat.getInsetsController(window, binding.etPinInput)?.show(WindowInsetsCompat.Type.ime())
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.etPinInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hidePinSoftKeyboard() {
        binding.etPinInput.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding.etPinInput.windowToken, 0)
    }

    /**
     * Tapping outside the input does not close the keyboard, because the PIN field needs it to
     * stay open.
     */
    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false

    companion object {
        private const val EXTRA_FLOW = "pin_flow"
        private const val EXTRA_CURRENT_PIN = "extra_current_pin"
        private const val FLOW_CHANGE = "change"

        fun newIntent(context: Context, flow: String, currentPin: String? = null): Intent =
            Intent(context, SetNewPinActivity::class.java).apply {
                putExtra(EXTRA_FLOW, flow)
                // The current PIN is added only when it is non-empty, so the currentPin getter
                // falls back to empty.
                if (!currentPin.isNullOrEmpty()) putExtra(EXTRA_CURRENT_PIN, currentPin)
            }
    }
}
