/*
 * Lets the user change their PIN by first checking the current one through ChangePinViewModel.
 * observeData refocuses the PIN field whenever pinLength emits and, while STARTED, collects
 * navEvent and toastEvent. NavigateBack finishes, NavigateToReset opens ResetPinActivity, and
 * NavigateToSetNew launches SetNewPinActivity for a result with the change flow and the checked
 * PIN. Failed checks show a toast and reopen the keyboard. The result launcher is registered as a
 * field, during construction, as the Activity Result API requires for launchers used after the
 * activity starts.
 */
package com.dravaza.ai.ui.mine

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityChangePinBinding
import com.dravaza.ai.ui.pin.PinFlowExtras
import com.dravaza.ai.ui.pin.SetNewPinActivity
import com.dravaza.ai.ui.pin.showPinSoftKeyboard
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.ChangePinPageNavEvent
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Checks the current PIN, then hands it to [SetNewPinActivity] for the change flow; closes once
 * the new PIN is confirmed.
 */
@AndroidEntryPoint
class ChangePinActivity : Hilt_ChangePinActivity() {

    /**
     * Only RESULT_OK closes this screen; a cancelled change returns here.
     */
    private val setNewPinLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) finish()
        }

    /**
     * Inflates the binding used for every view lookup below.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityChangePinBinding =
        ActivityChangePinBinding.inflate(inflater)

    /**
     * The title bar and root layout serve as the base class's top and bottom inset views.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    /**
     * Regaining focus, for example after a cancelled change returns here, reopens the keyboard on
     * the PIN field.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) showPinSoftKeyboard(binding.etPinInput)
    }

    /**
     * False keeps the keyboard up on outside taps, since the PIN field is the only input.
     */
    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false

    override fun observeData() {
        // The stored PIN length arrives after start; the field is refocused for it.
        viewModel.pinLength.observe(this) { showPinSoftKeyboard(binding.etPinInput) }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and restarts in fresh
            // coroutines each time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navEvent.collect { event ->
                        when (event) {
                            ChangePinPageNavEvent.NavigateBack -> finish()
                            // Started without the launcher, so finishing the reset screen does not
                            // close this one.
                            ChangePinPageNavEvent.NavigateToReset ->
                                startActivity(ResetPinActivity.newIntent(this@ChangePinActivity))
                            is ChangePinPageNavEvent.NavigateToSetNew -> setNewPinLauncher.launch(
                                SetNewPinActivity.newIntent(
                                    this@ChangePinActivity,
                                    PinFlowExtras.FLOW_CHANGE,
                                    event.currentPin,
                                )
                            )
                        }
                    }
                }
                launch {
                    // A failed check shows its message as a failure toast and hands focus back to
                    // the PIN field for another try.
                    viewModel.toastEvent.collect { msg ->
                        showToast(msg, AppToastType.FAILED)
                        showPinSoftKeyboard(binding.etPinInput)
                    }
                }
            }
        }
    }

}
