/*
 * Runs the forgot-password screen. It seeds the view model from the launch intent's extras, then
 * collects the view model's UI state and one-shot events to show a loading dialog and toasts, open
 * the region picker, and close on success. The country picked in the region picker flows back into
 * the view model through updateCountry. createIntent writes the same extra keys that initView
 * reads.
 */
package com.dravaza.ai.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.databinding.ActivityForgotPasswordBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.login.ForgotPasswordViewModel
import com.dravaza.ai.viewmodel.login.LoginUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Forgot Password / Reset Password Activity
 */
@AndroidEntryPoint
class ForgotPasswordActivity :
    Hilt_ForgotPasswordActivity() {

    /**
     * Registered as a field so the launcher exists before the activity starts, as the result API
     * requires. A cancelled pick, or a result with a missing or blank dial code, leaves the
     * current country unchanged, and a country name never updates alone.
     */
    private val selectRegionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val dialCode = result.data?.getStringExtra("result_dial_code")
                val countryName = result.data?.getStringExtra("result_country_name")
                if (!dialCode.isNullOrBlank()) {
                    viewModel.updateCountry(dialCode, countryName)
                }
            }
        }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityForgotPasswordBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener {
            finish()
        }

        // Any extra that was not supplied arrives here as null, so applyInitial must accept nulls
        // for every argument.
        viewModel.applyInitial(
            dialCode = intent.getStringExtra(EXTRA_DIAL_CODE),
            countryDisplayName = intent.getStringExtra(EXTRA_COUNTRY_NAME),
            phoneNo = intent.getStringExtra(EXTRA_PHONE)
        )
    }

    override fun observeData() {
        // UI state (loading dialog)
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so no dialog or toast is raised while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is LoginUiState.Idle -> hideLoadingDialog()
                        is LoginUiState.Loading -> showLoadingDialog()
                        is LoginUiState.Error -> {
                            // An error hides the dialog, shows its message as a failure toast, and
                            // then calls resetState on the view model.
                            hideLoadingDialog()
                            showToast(state.message, AppToastType.FAILED)
                            viewModel.resetState()
                        }
                    }
                }
            }
        }

        // Jump to select region
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateToSelectRegionEvent.collect {
                    // orEmpty sends an empty dial code when no country is set yet, so the picker
                    // never receives a null extra.
                    val currentCode = viewModel.countryCode.value.orEmpty()
                    val intent = Intent(this@ForgotPasswordActivity, SelectRegionActivity::class.java).apply {
                        putExtra("extra_current_dial_code", currentCode)
                    }
                    // The chosen country comes back through selectRegionLauncher's callback, not
                    // through this collector.
                    selectRegionLauncher.launch(intent)
                }
            }
        }

        // Code sent
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.codeSentToastEvent.collect {
                    showToast(lang("login_input.code_sent"))
                }
            }
        }

        // Reset success
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.resetSuccessEvent.collect {
                    showToast(lang("forgot_password.success"), AppToastType.SUCCESS)
                    // Closing right after the success toast returns the user to the screen that
                    // launched this one.
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_DIAL_CODE = "extra_dial_code"
        const val EXTRA_COUNTRY_NAME = "extra_country_name"
        const val EXTRA_PHONE = "extra_phone"

        /**
         * Every argument defaults to null, and putExtra stores null values too, so omitting one
         * makes getStringExtra return null in initView.
         */
        fun createIntent(
            context: Context,
            dialCode: String? = null,
            countryName: String? = null,
            phone: String? = null
        ): Intent {
            return Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtra(EXTRA_DIAL_CODE, dialCode)
                putExtra(EXTRA_COUNTRY_NAME, countryName)
                putExtra(EXTRA_PHONE, phone)
            }
        }
    }
}
