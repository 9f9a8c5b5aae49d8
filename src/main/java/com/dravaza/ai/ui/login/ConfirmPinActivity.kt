/*
 * Second step of PIN setup during login. initData takes the first PIN from the intent that
 * newIntent builds, and the pending login from LoginSessionExtras, and hands both to the view
 * model, which does the matching and saving. observeData collects the view model's events while
 * the screen is at least started: it finishes on back, opens the post-login destination, and
 * reports PIN errors.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityLoginConfirmPinBinding
import com.dravaza.ai.ui.pin.showPinSoftKeyboard
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Confirms the PIN chosen in [LoginPinActivity]; on a match the login session is saved with the
 * PIN and [PostLoginNavigation] opens the next screen.
 */
@AndroidEntryPoint
class ConfirmPinActivity : Hilt_ConfirmPinActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginConfirmPinBinding =
        ActivityLoginConfirmPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initData() {
        // Without the first PIN there is nothing to confirm.
        val pin = intent.getStringExtra(EXTRA_PIN).orEmpty()
        // orEmpty turns a missing extra into "", so an absent PIN and a blank one both close the
        // screen.
        if (pin.isBlank()) {
            finish()
            return
        }
        viewModel.setOriginalPin(pin)
        val loginData = LoginSessionExtras.getLoginData(intent)
        val account = LoginSessionExtras.getFallbackAccount(intent)
        // The pending login is passed on only when both parts are present; otherwise the view
        // model receives only the PIN.
        if (loginData != null && account != null) viewModel.setPendingLogin(loginData, account)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The keyboard reopens each time the window regains focus, for example after a dialog or
        // on returning from another app.
        if (hasFocus) showPinSoftKeyboard(binding.etPinInput)
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts when it is started
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own coroutine because collect suspends for as long as
                // its flow runs.
                launch {
                    viewModel.navigateBackEvent.collect { finish() }
                }
                launch {
                    viewModel.postLoginNavigationEvent.collect { destination ->
                        PostLoginNavigation.start(this@ConfirmPinActivity, destination)
                    }
                }
                launch {
                    viewModel.pinErrorEvent.collect { msg ->
                        showToast(msg, AppToastType.FAILED)
                        // After the failure toast the keyboard is shown again, so the user can
                        // retype at once.
                        showPinSoftKeyboard(binding.etPinInput)
                    }
                }
            }
        }
    }

    /**
     * The keyboard stays open when the user touches outside the PIN input.
     */
    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false

    companion object {
        private const val EXTRA_PIN = "extra_pin"

        /**
         * The only place in this class that sets EXTRA_PIN, which initData reads back.
         */
        fun newIntent(context: Context, pin: String): Intent =
            Intent(context, ConfirmPinActivity::class.java).putExtra(EXTRA_PIN, pin)
    }
}
