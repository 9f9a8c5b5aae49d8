/*
 * Shows a request to open a third-party app with a bound login account, and lets the user approve
 * or reject it. Screen text comes from the view model. Approve goes through a local PIN
 * confirmation screen, and only a RESULT_OK result calls approve() on the view model; both the
 * reject button and back call reject(). The view model's loading, error and event flows are
 * collected while the screen is at least started. An Approved event hands its URLs to the launcher
 * and closes the screen, while Finish just closes it.
 */
package com.dravaza.ai.ui.thirdparty

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.databinding.ActivityThirdPartyOpenAppBinding
import com.dravaza.ai.ui.pin.ConfirmLocalPinActivity
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.AppUrlLauncher
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppEvent
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThirdPartyOpenAppActivity : Hilt_ThirdPartyOpenAppActivity() {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; a cancelled or failed PIN check leaves the request untouched.
     */
    private val confirmPinLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.approve()
        }
    }

    override fun isLightStatusBar(): Boolean = true

    override fun getViewBinding(inflater: LayoutInflater): ActivityThirdPartyOpenAppBinding =
        ActivityThirdPartyOpenAppBinding.inflate(inflater)

    override fun getTopInsetView(): TextView = binding.tvScreenTitle

    override fun getBottomInsetView(): View = binding.root

    override fun initData() {
        // A blank app id or login account closes the screen at once, but finish() does not stop
        // the rest of this call.
        if (viewModel.appId.isBlank() || viewModel.loginAccount.isBlank()) {
            finish()
        }
    }

    override fun initView() {
        binding.tvAppName.text = viewModel.appName
        binding.tvLoginAccount.text = viewModel.loginAccount
        // The portal URL may be null and is then shown as empty text.
        binding.tvOfficialWebsite.text = viewModel.appPortalUrl.orEmpty()
        // Only the date part of the last verify time is displayed.
        binding.tvTime.text = DateTimeDisplayFormatter.formatDateOnly(viewModel.lastVerifyTime)

        bindAppLogo(viewModel.appLogo)

        // Approval requires confirming the local PIN first
        binding.btnApprove.setOnClickListener {
            confirmPinLauncher.launch(ConfirmLocalPinActivity.newIntent(this))
        }
        binding.btnReject.setOnClickListener {
            viewModel.reject()
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collection stops at STOPPED and restarts at STARTED, so each flow is collected again
            // when the user comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect { loading ->
                        if (loading) showLoadingDialog() else hideLoadingDialog()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (!message.isNullOrBlank()) {
                            showToast(message, AppToastType.FAILED)
                            // Cleared after one toast; null or blank messages are ignored.
                            viewModel.clearError()
                        }
                    }
                }
                launch {
                    viewModel.event.collect { event ->
                        when (event) {
                            is ThirdPartyOpenAppEvent.Finish -> finish()
                            is ThirdPartyOpenAppEvent.Approved -> {
                                // Passes both the scheme URL and the fallback URL to the launcher,
                                // then the screen closes whichever one is opened.
                                AppUrlLauncher.launchSchemeOrBrowser(
                                    this@ThirdPartyOpenAppActivity,
                                    event.schemeUrl,
                                    event.fallbackUrl
                                )
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    // Going back counts as rejecting the request
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super is not called, so back alone does not close the screen; closing is left to the
        // events collected in observeData.
        viewModel.reject()
    }

    private fun bindAppLogo(logo: String?) {
        binding.ivAppLogo.loadAppLogo(logo)
    }
}
