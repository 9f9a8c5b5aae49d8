/*
 * Shows the details of an incoming share and lets the user accept or cancel it. initView reads the
 * ShareReceiveNavData that newIntent put in the intent, hands it to ReceiveShareConfirmViewModel
 * through bindData, fills the rows from it and sends button taps to the view model. Results come
 * back through flows that are collected while the screen is started. A confirmed share opens
 * SharedOtpActivity, a share saved on the device just closes this screen, and each error is shown
 * once as a toast.
 */
package com.dravaza.ai.ui.share

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityReceiveShareConfirmBinding
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareExpireType
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReceiveShareConfirmActivity : Hilt_ReceiveShareConfirmActivity() {

    companion object {
        private const val EXTRA_NAV_DATA = "extra_nav_data"

        /**
         * The data travels as a Serializable extra, and readNavData casts it back when the screen
         * opens.
         */
        fun newIntent(context: Context, data: ShareReceiveNavData): Intent {
            return Intent(context, ReceiveShareConfirmActivity::class.java).putExtra(
                EXTRA_NAV_DATA,
                data
            )
        }
    }

    override fun isLightStatusBar(): Boolean = true

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityReceiveShareConfirmBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    private val viewModel: ReceiveShareConfirmViewModel by viewModels()

    override fun initView() {
        // Without navigation data there is nothing to show, so the screen closes before any view
        // is filled.
        val data = readNavData() ?: run {
            finish()
            return
        }

        // The view model gets the share before any button can call confirmReceive.
        viewModel.bindData(data)

        binding.authTitleBar.setTitleLangKey("share_receive.title")
        binding.authTitleBar.setOnBackClickListener {
            finish()
        }

        val isOffline = data.shareMode == ShareMode.OFFLINE

        // The private-mode row and its hint show only for offline shares that carry an offline
        // OTP. Online shares, and offline ones without an OTP, hide both.
        val showPrivateRow = isOffline && data.offlineOtp != null
        binding.rowPrivateMode.visibility =
            if (showPrivateRow) View.VISIBLE else View.GONE
        binding.tvPrivateModeHint.visibility =
            if (showPrivateRow) View.VISIBLE else View.GONE

        binding.togglePrivateMode.setChecked(viewModel.isPrivate.value, false)
        // The listener writes the choice to the view model, and the isPrivate collector below
        // pushes it back to the toggle, so the two stay in step.
        binding.togglePrivateMode.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isPrivate.value = isChecked
        }

        binding.tvAppName.text = data.appName
        binding.tvAccount.text = data.account
        binding.tvModeValue.text = ShareDisplayFormatter.shareModeLabel(data.shareMode)
        // Offline shares always show the permanent label, whatever their expireTime holds.
        binding.tvValidityValue.text = if (isOffline) {
            ShareDisplayFormatter.expireTypeLabel(ShareExpireType.PERMANENT)
        } else {
            ShareDisplayFormatter.formatExpireTime(data.expireTime)
        }

        binding.btnReceiveSave.setOnClickListener {
            viewModel.confirmReceive()
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isPrivate.collect { isPrivate ->
                        binding.togglePrivateMode.setChecked(isPrivate, false)
                    }
                }
                launch {
                    // Each emission opens SharedOtpActivity with the emitted data, then reports
                    // RESULT_OK and closes this screen.
                    viewModel.confirmSuccess.collect { navData ->
                        startActivity(SharedOtpActivity.newIntent(this@ReceiveShareConfirmActivity, navData))
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                launch {
                    viewModel.confirmSavedLocally.collect {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                launch {
                    // The error is cleared after the toast, so the same message does not show
                    // again when collection restarts after the screen is stopped and started
                    // again.
                    viewModel.errorMessage.collect { msg ->
                        msg?.let {
                            showToast(it, AppToastType.FAILED)
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }

    private fun readNavData(): ShareReceiveNavData? {
        // The safe cast gives null when the extra is missing or has another type, and initView
        // then finishes the screen.
        return intent.getSerializableExtra(EXTRA_NAV_DATA) as? ShareReceiveNavData
    }
}
