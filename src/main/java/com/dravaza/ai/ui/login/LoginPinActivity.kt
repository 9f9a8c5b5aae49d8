/*
 * Runs the PIN entry screen shown after login, wiring LoginPinViewModel events to the keyboard and
 * navigation. The title bar and root layout are handed to the base class as its top and bottom
 * inset views. observeData reopens the keyboard whenever pinLength emits and, while the activity
 * is at least STARTED, collects three event flows: back finishes the screen, a completed PIN hides
 * the keyboard and opens confirmation, and an error shows a toast and refocuses the field.
 * repeatOnLifecycle cancels these collectors when the activity stops and relaunches them on
 * return.
 */
package com.dravaza.ai.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityLoginPinBinding
import com.dravaza.ai.ui.pin.showPinSoftKeyboard
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First PIN after login (4 or 6 digits); once complete, continues to [ConfirmPinActivity] with the
 * login session of [LoginSessionExtras], if the intent carries one.
 */
@AndroidEntryPoint
class LoginPinActivity : Hilt_LoginPinActivity() {

    /**
     * Inflates the binding that backs every binding lookup in this class.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginPinBinding =
        ActivityLoginPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    /**
     * Regaining focus, for example after returning from confirmation, reopens the keyboard.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) showPinSoftKeyboard(binding.etPinInput)
    }

    override fun observeData() {
        // The emitted length is ignored; any emission, such as a switch between 4 and 6 digits,
        // refocuses the field.
        viewModel.pinLength.observe(this) { showPinSoftKeyboard(binding.etPinInput) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends until its flow ends, so each flow needs its own child coroutine
                // or the later collectors would never start.
                launch {
                    viewModel.navigateBackEvent.collect { finish() }
                }
                launch {
                    viewModel.pinCompleteEvent.collect { pin ->
                        hidePinSoftKeyboard()
                        startActivity(
                            ConfirmPinActivity.newIntent(this@LoginPinActivity, pin).also {
                                // Copies the session extras from this activity's intent into the
                                // confirmation intent; also returns that same intent to
                                // startActivity.
                                LoginSessionExtras.copyTo(it, intent)
                            }
                        )
                    }
                }
                launch {
                    viewModel.pinErrorEvent.collect { msg ->
                        showToast(msg, AppToastType.FAILED)
                        // After a failed entry the field is refocused so the PIN can be typed
                        // again straight away.
                        showPinSoftKeyboard(binding.etPinInput)
                    }
                }
            }
        }
    }

    private fun hidePinSoftKeyboard() {
        // Focus is cleared first; a missing InputMethodManager skips the hide call through the
        // safe cast.
        binding.etPinInput.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding.etPinInput.windowToken, 0)
    }

    /**
     * Touches outside the field keep the keyboard open, since the PIN is typed only through it.
     */
    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false
}
