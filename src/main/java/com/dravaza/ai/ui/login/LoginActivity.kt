/*
 * Runs the code-based login screen and turns view-model events into screen actions such as toasts,
 * a loading dialog, other screens, an agreement dialog, in-app browser pages and Google sign-in.
 * observeData starts one collector per view-model flow, each tied to the STARTED lifecycle. The
 * region picker returns its dial code through selectRegionLauncher, which feeds it back to the
 * view model. Google sign-in runs in launchGoogleSignIn, and every outcome is handed back to the
 * view model, which then drives the next event.
 */
package com.dravaza.ai.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.auth.GoogleSignInClient
import com.dravaza.ai.auth.GoogleSignInFailureReason
import com.dravaza.ai.auth.GoogleSignInResult
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.databinding.ActivityLoginBinding
import com.dravaza.ai.ui.dialog.showLoginAgreementDialog
import com.dravaza.ai.ui.mine.BindContactActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.AppUrlLauncher
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.LoginUiState
import com.dravaza.ai.viewmodel.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Built without locking on first use. It is first read in launchGoogleSignIn, inside a
     * lifecycleScope coroutine that runs on the main thread.
     */
    private val googleSignInClient by lazy(LazyThreadSafetyMode.NONE) {
        GoogleSignInClient(
            applicationContext,
            getString(R.string.google_web_client_id),
        )
    }

    /**
     * Declared as a field initializer so it is registered while the activity is constructed. The
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    private val selectRegionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The picker returns its choice under this key. A cancelled pick, a missing extra or a
            // blank value leaves the current country code unchanged.
            val dialCode = result.data?.getStringExtra("result_dial_code")
            if (!dialCode.isNullOrBlank()) {
                viewModel.updateCountryCode(dialCode)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityLoginBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        // Back closes only this screen. The end action opens password login on top of it without
        // finishing this one.
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.authTitleBar.setEndActionLangKey("login_input.password_login")
        binding.authTitleBar.setEndActionTextColor(ContextCompat.getColor(this, R.color.text_primary))
        binding.authTitleBar.setEndActionTextSize(R.dimen.text_subhead)
        binding.authTitleBar.setEndActionBold(false)
        binding.authTitleBar.setOnEndActionClickListener {
            startActivity(Intent(this, PasswordLoginActivity::class.java))
        }
    }

    override fun observeData() {
        // Each flow needs its own coroutine because collect suspends until cancelled, so a second
        // collect in the same block would never run. repeatOnLifecycle cancels the collection when
        // the activity stops and restarts it on each return to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginState.collect { state ->
                    when (state) {
                        is LoginUiState.Idle -> hideLoadingDialog()
                        is LoginUiState.Loading -> showLoadingDialog()
                        is LoginUiState.Error -> {
                            // The dialog is hidden before the toast so the failure message is not
                            // covered.
                            hideLoadingDialog()
                            showToast(state.message, AppToastType.FAILED)
                            // Called after the toast so the view model can move out of Error. That
                            // keeps the same error from being shown again on a later collection.
                            viewModel.resetState()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.codeSentToastEvent.collect {
                    showToast(lang("login_input.code_sent"))
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToPinEvent.collect { session ->
                    startActivity(
                        Intent(this@LoginActivity, LoginPinActivity::class.java).apply {
                            // LoginSessionExtras.put writes the session's login data and fallback
                            // account into the intent for LoginPinActivity.
                            LoginSessionExtras.put(
                                this,
                                session.loginData,
                                session.fallbackAccount,
                            )
                        },
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.postLoginNavigationEvent.collect { destination ->
                    PostLoginNavigation.start(this@LoginActivity, destination)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToSelectRegionEvent.collect {
                    // Read at the moment the event arrives, so the picker opens with the code
                    // currently held. A null value is passed as an empty string.
                    val currentDialCode = viewModel.countryCode.value.orEmpty()
                    selectRegionLauncher.launch(
                        Intent(this@LoginActivity, SelectRegionActivity::class.java).apply {
                            putExtra("extra_current_dial_code", currentDialCode)
                        },
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showAgreementDialogEvent.collect {
                    // Accepting goes straight to the view model. The terms and privacy links raise
                    // openTermsEvent and openPrivacyEvent through the view model rather than
                    // opening pages here.
                    showLoginAgreementDialog(
                        onAgree = viewModel::onAgreementAccepted,
                        onTermsClick = { viewModel.onTermsClick() },
                        onPrivacyClick = { viewModel.onPrivacyClick() },
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.launchGoogleSignInEvent.collect {
                    launchGoogleSignIn()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToThirdPartyPhoneBindingEvent.collect { identity ->
                    startActivity(BindContactActivity.createThirdPartyLoginIntent(this@LoginActivity, identity))
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openTermsEvent.collect {
                    // The URL is read from ConfigManager each time the event fires, so it reflects
                    // the current configuration. The key is the title passed to the browser.
                    AppUrlLauncher.openInAppBrowser(
                        this@LoginActivity,
                        ConfigManager.get().userAgreementUrl,
                        "login_input.user_agreement",
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openPrivacyEvent.collect {
                    AppUrlLauncher.openInAppBrowser(
                        this@LoginActivity,
                        ConfigManager.get().privacyPolicyUrl,
                        "login_input.privacy_policy",
                    )
                }
            }
        }
    }

    private fun launchGoogleSignIn() {
        // Runs in lifecycleScope without repeatOnLifecycle. A sign-in already in progress
        // therefore keeps going while the activity is stopped and is cancelled only when the
        // activity is destroyed.
        lifecycleScope.launch {
            val result = googleSignInClient.signIn(this@LoginActivity)
            when (result) {
                is GoogleSignInResult.Success -> viewModel.onGoogleSignInCompleted(result.credential)
                GoogleSignInResult.Cancelled -> viewModel.onGoogleSignInCancelled()
                is GoogleSignInResult.Failure -> {
                    // The cause and reason go only to the log. The user sees a localized message
                    // chosen below.
                    Timber.w(result.cause, "Google sign-in failed: ${result.reason}")
                    // This when is exhaustive over the enum, so adding a GoogleSignInFailureReason
                    // will not compile until it is given a message key here.
                    val messageKey = when (result.reason) {
                        GoogleSignInFailureReason.NO_CREDENTIAL -> "login_input.google_no_account"
                        GoogleSignInFailureReason.INVALID_ID_TOKEN,
                        GoogleSignInFailureReason.UNEXPECTED_CREDENTIAL,
                        -> "login_input.google_invalid_response"

                        GoogleSignInFailureReason.PROVIDER_ERROR -> "login_input.google_sign_in_failed"
                    }
                    // The view model receives already localized text, not the reason, so it cannot
                    // tell the failure kinds apart.
                    viewModel.onGoogleSignInFailed(lang(messageKey))
                }
            }
        }
    }
}
