/*
 * Shows a pending verification request, lets the user approve or reject it, and keeps them on this
 * screen meanwhile. Button taps go to AuthRequestViewModel, whose events are collected only while
 * the activity is started. Those events become navigation to VerifyPinActivity, a finished report
 * to VerifyRequestPollingMonitor, or toasts. The activity registers itself with that monitor as a
 * VerifyAuthHost in initView and unregisters in onDestroy, so in between the monitor can push the
 * next request into the view model or close the screen.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityVerifyRequestBinding
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.verify.VerifyAuthHost
import com.dravaza.ai.verify.VerifyRequestPollingMonitor
import com.dravaza.ai.viewmodel.verify.AuthRequestEvent
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyRequestActivity : Hilt_VerifyRequestActivity<ActivityVerifyRequestBinding, AuthRequestViewModel>(),
    VerifyAuthHost {

    @Inject
    lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    override fun initData() {
        // A verify id of zero or below means there is no request to show, so the activity finishes
        // instead of displaying an empty prompt.
        if (viewModel.currentVerifyId() <= 0L) {
            finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityVerifyRequestBinding {
        return ActivityVerifyRequestBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun isLightStatusBar(): Boolean = true

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        verifyRequestPollingMonitor.registerAuthHost(this)

        binding.btnApprove.setOnClickListener {
            viewModel.approve()
        }
        binding.btnReject.setOnClickListener {
            viewModel.reject()
        }
        // The callback is enabled but empty, so back presses are consumed and never dismiss the
        // pending request.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 强制停留本页
            }
        })
    }

    override fun observeData() {
        viewModel.appTitle.observe(this) { binding.tvAppTitle.text = it }
        viewModel.appLogo.observe(this) { binding.ivAppLogo.load(it) }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched on each
            // return, so starting activities and showing toasts happen only while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is AuthRequestEvent.NavigateToPin -> {
                            // The navigation payload is copied field by field into a
                            // VerifyRequestResModel so that VerifyRequestExtras can write it as
                            // extras for the PIN screen.
                            startActivity(Intent(this@VerifyRequestActivity, VerifyPinActivity::class.java).also { intent ->
                                VerifyRequestExtras.putRequest(
                                    intent,
                                    VerifyRequestResModel(
                                        verifyId = event.nav.verifyId,
                                        appName = event.nav.appName,
                                        appLogo = event.nav.appLogo,
                                        expireTime = event.nav.expireTime,
                                        appPortalUrl = event.nav.appPortalUrl,
                                        loginAccount = event.nav.loginAccount,
                                        timeoutInterval = event.nav.timeoutInterval
                                    )
                                )
                            })
                        }
                        AuthRequestEvent.Rejected -> {
                            // Reports the current id to the monitor as finished; the activity does
                            // not finish itself here, leaving that to closeVerifySession.
                            verifyRequestPollingMonitor.onVerifyRequestFinished(viewModel.currentVerifyId())
                        }
                        is AuthRequestEvent.Expired -> {
                            showToast(message = event.message, type = AppToastType.WARNING)
                        }
                        is AuthRequestEvent.Error -> {
                            showToast(message = event.message, type = AppToastType.FAILED)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the PIN screen or the background, not only
        // on first display.
        viewModel.syncCountdown()
    }

    override fun onDestroy() {
        verifyRequestPollingMonitor.unregisterAuthHost(this)
        super.onDestroy()
    }

    override fun displayNextRequest(request: VerifyRequestResModel) {
        viewModel.applyRequest(request)
    }

    override fun closeVerifySession() {
        finish()
    }

}
