/*
 * Runs a phone-and-password sign-in screen that renders the view model's login state and turns its
 * one-shot events into navigation. The activity only collects and never decides: each flow is
 * gathered in its own coroutine. Each coroutine stops when the screen drops below STARTED and
 * restarts when it returns. The region choice comes back through an activity-result launcher. That
 * launcher feeds the dial code and country name into the view model, which later passes them on to
 * the select-region and forgot-password screens.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.databinding.ActivityPasswordLoginBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginUiState
import com.dravaza.ai.viewmodel.login.PasswordLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordLoginActivity : Hilt_PasswordLoginActivity() {

    override fun getViewBinding(inflater: LayoutInflater) = ActivityPasswordLoginBinding.inflate(inflater)
    /**
     * The title bar takes the top system inset, while the root view absorbs the bottom one.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts, which the result API requires.
     */
    private val selectRegionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val code    = result.data?.getStringExtra("result_dial_code")
            val name    = result.data?.getStringExtra("result_country_name")
            // Only a non-blank dial code updates the country, and the name may still be null. A
            // cancelled pick, or any other code than RESULT_OK, leaves the current country
            // untouched.
            if (!code.isNullOrBlank()) viewModel.updateCountry(code, name)
        }
    }

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection is cancelled while the screen is stopped and resumed on return, so no
            // dialog or toast is shown while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginState.collect { state ->
                    when (state) {
                        is LoginUiState.Idle    -> hideLoadingDialog()
                        is LoginUiState.Loading -> showLoadingDialog()
                        is LoginUiState.Error   -> {
                            hideLoadingDialog()
                            showToast(state.message, AppToastType.FAILED)
                            viewModel.resetState()
                        }
                    }
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToPinEvent.collect { session ->
                    val pinIntent = android.content.Intent(this@PasswordLoginActivity, LoginPinActivity::class.java)
                    // The session's login data and fallback account travel to the PIN screen as
                    // intent extras.
                    LoginSessionExtras.put(pinIntent, session.loginData, session.fallbackAccount)
                    startActivity(pinIntent)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.postLoginNavigationEvent.collect { destination ->
                    PostLoginNavigation.start(this@PasswordLoginActivity, destination)
                }
            }
        }

        // ── Change country / region ──────────────────────────────────────────
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToSelectRegionEvent.collect {
                    // A null country code becomes an empty string, so the extra is always present.
                    val currentDialCode = viewModel.countryCode.value ?: ""
                    val intent = android.content.Intent(
                        this@PasswordLoginActivity, SelectRegionActivity::class.java
                    ).apply {
                        putExtra("extra_current_dial_code", currentDialCode)
                    }
                    selectRegionLauncher.launch(intent)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.forgotPasswordEvent.collect {
                    startActivity(
                        ForgotPasswordActivity.createIntent(
                            this@PasswordLoginActivity,
                            viewModel.countryCode.value,
                            viewModel.countryName.value,
                            viewModel.phone.value
                        )
                    )
                }
            }
        }
    }
}
