package com.dravaza.ai.ui.verify

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityVerifyPinBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.verify.VerifyPinEvent
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 使用 PIN 码验证。
 */
@AndroidEntryPoint
class VerifyPinActivity : Hilt_VerifyPinActivity() {

    /**
     * Re-read from the intent by VerifyRequestExtras on every access, then passed on to the result
     * screen as "extra_verify_id".
     */
    private val verifyId: Long get() = VerifyRequestExtras.readVerifyId(intent)

    override fun getViewBinding(inflater: LayoutInflater): ActivityVerifyPinBinding =
        ActivityVerifyPinBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun shouldHideKeyboardOnTouchOutside(): Boolean = false

    override fun isLightStatusBar(): Boolean = true

    override fun initData() {
        // A verify id of zero or less closes the screen; finish() only asks the activity to close,
        // so this method still returns normally.
        if (verifyId <= 0L) {
            finish()
        }
    }

    override fun initView() {
        // Back always closes this screen, because the callback is created already enabled.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The keyboard is raised again each time the window regains focus, such as after a dialog
        // or another app goes away.
        if (hasFocus) {
            showPinSoftKeyboard()
        }
    }

    override fun observeData() {
        // The emitted length is not used; any update just brings the PIN keyboard back.
        viewModel.pinLength.observe(this) {
            showPinSoftKeyboard()
        }
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED; collection is
            // cancelled on stop and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { ev ->
                    when (ev) {
                        VerifyPinEvent.NavigateBack -> finish()
                        is VerifyPinEvent.Approved -> {
                            // Sends the verify id plus the app name and portal URL from the
                            // approval event to VerifyResultActivity.
                            startActivity(
                                Intent(
                                    this@VerifyPinActivity,
                                    VerifyResultActivity::class.java,
                                ).putExtra("extra_verify_id", verifyId)
                                    .putExtra("extra_app_name", ev.nav.appName)
                                    .putExtra(
                                        "extra_app_portal_url",
                                        ev.nav.appPortalUrl,
                                    ),
                            )
                            // Closing here means Back from the result screen does not return to
                            // PIN entry.
                            finish()
                        }

                        is VerifyPinEvent.Error -> {
                            showToast(ev.message, AppToastType.FAILED)
                            // After the failure toast the keyboard is reopened so the user can
                            // retry.
                            showPinSoftKeyboard()
                        }
                    }
                }
            }
        }
    }

    private fun showPinSoftKeyboard() {
        // Posting defers the work to the view's message queue, so focus is requested after pending
        // layout work runs.
        binding.etPinInput.post {
            binding.etPinInput.requestFocus()
            // Puts the cursor after any typed digits, or at 0 when the text is null.
            binding.etPinInput.setSelection(binding.etPinInput.text?.length ?: 0)
            // Two routes are tried to show the IME, the insets controller and then
            // InputMethodManager, and each is skipped if null.
            WindowCompat.getInsetsController(window, binding.etPinInput)
                ?.show(WindowInsetsCompat.Type.ime())
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.etPinInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
