/*
 * Shows one OTP account's details, looked up by the id passed in the launching intent. initView
 * checks that id, asks the view model to load it and wires the copy, share and delete actions.
 * observeData then renders the account state and reacts to deletion, share creation and errors
 * while the screen is started. A separate loop asks for a fresh code every second while the screen
 * is resumed. Private accounts cannot be shared: the share button is disabled and openShareConfig
 * checks again.
 */
package com.dravaza.ai.ui.otp

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityOtpDetailBinding
import com.dravaza.ai.model.OtpType
import com.dravaza.ai.ui.dialog.showDeleteOtpDialog
import com.dravaza.ai.ui.dialog.showShareConfigSheet
import com.dravaza.ai.ui.share.ShareResultActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.ImageLoader
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpDetailActivity : Hilt_OtpDetailActivity() {

    companion object {
        const val EXTRA_OTP_ID = "extra_otp_id"
        /**
         * Seconds left at or below which the code turns red. The same value is passed to the
         * progress timer in bindTotpPeriod.
         */
        private const val LOW_TIME_THRESHOLD = 10
    }

    override fun isLightStatusBar(): Boolean = true

    override fun getViewBinding(inflater: LayoutInflater): ActivityOtpDetailBinding =
        ActivityOtpDetailBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        // A missing extra yields -1. Any id of 0 or less closes the screen before load runs, so no
        // listeners are attached.
        val otpId = intent.getLongExtra(EXTRA_OTP_ID, -1L)
        if (otpId <= 0L) {
            finish()
            return
        }
        viewModel.load(otpId)

        binding.btnCopy.icon = ImageLoader.assetDrawable(this, "ic_detail_copy.png")
        binding.btnShare.icon = ImageLoader.assetDrawable(this, "ic_detail_share.png")
        binding.btnDelete.icon = ImageLoader.assetDrawable(this, "ic_detail_delete.png")

        binding.authTitleBar.setOnBackClickListener { finish() }
        // Called by the timer with the seconds it is showing. For example, 10 selects theme_danger
        // and 11 selects text_primary.
        binding.progressTimer.onDisplaySecondsChanged = { seconds ->
            binding.tvRefreshHint.text = lang("otp_detail.refresh_in", seconds)
            val colorRes = if (seconds <= LOW_TIME_THRESHOLD) R.color.theme_danger else R.color.text_primary
            binding.tvOtpCode.setTextColor(ContextCompat.getColor(this, colorRes))
        }

        binding.tvOtpCode.setOnClickListener { copyCode() }
        binding.btnCopy.setOnClickListener { copyCode() }
        binding.btnShare.setOnClickListener { openShareConfig() }
        binding.btnDelete.setOnClickListener {
            showDeleteOtpDialog { viewModel.deleteAccount() }
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // These collectors are cancelled when the activity stops and relaunched each time it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null account is skipped, so the views keep whatever they showed before.
                    viewModel.account.collect { account ->
                        if (account == null) return@collect
                        binding.authTitleBar.setTitle(lang("otp_detail.title"))
                        binding.privateRestrictions.isVisible = account.isPrivate
                        binding.tvPrivateSharingHint.isVisible = account.isPrivate
                        binding.btnShare.isEnabled = !account.isPrivate
                        // The button is dimmed as well as disabled so a private account visibly
                        // cannot share.
                        binding.btnShare.alpha = if (account.isPrivate) 0.4f else 1f
                        binding.btnShare.contentDescription = if (account.isPrivate) {
                            lang("otp_detail.private_sharing_unavailable")
                        } else {
                            lang("otp_detail.share")
                        }
                        val lockIcon = if (account.isPrivate) {
                            // Converts 16dp to pixels, so a density of 2.0 gives 32px. The bounds
                            // must be set because setCompoundDrawablesRelative uses the drawable's
                            // existing bounds rather than its intrinsic size.
                            ImageLoader.assetDrawable(this@OtpDetailActivity, "ic_detail_lock.png")?.also { drawable ->
                                val size = (16 * resources.displayMetrics.density).toInt()
                                drawable.setBounds(0, 0, size, size)
                            }
                        } else {
                            null
                        }
                        binding.tvAppName.setCompoundDrawablesRelative(lockIcon, null, null, null)
                        binding.tvAppName.compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
                        binding.tvAppName.text = account.appName
                        binding.tvAccount.text = account.account
                        // Any type other than HOTP is shown as TOTP.
                        binding.tvTypeValue.text = if (account.otpType == OtpType.HOTP) "HOTP" else "TOTP"
                        binding.tvCycleValue.text = "${account.period}s"
                        // Rebinds the timer on every account emission, using the account's period
                        // and the low-time threshold.
                        binding.progressTimer.bindTotpPeriod(account.period, LOW_TIME_THRESHOLD)
                    }
                }

                launch {
                    viewModel.deleted.collect {
                        // Any emission closes the screen, whatever value it carries.
                        finish()
                    }
                }

                launch {
                    viewModel.shareCreated.collect { data ->
                        startActivity(ShareResultActivity.newIntent(this@OtpDetailActivity, data))
                    }
                }

                launch {
                    // Null messages are ignored, so only non-null errors show a failure toast.
                    viewModel.errorMessage.collect { message ->
                        if (message != null) {
                            showToast(message, AppToastType.FAILED)
                        }
                    }
                }
            }
        }

        // Refresh the displayed code once per second while the screen is resumed
        lifecycleScope.launch {
            // The loop runs only while resumed. Pausing cancels the block, isActive turns false
            // and the ticking stops until the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    viewModel.refreshCode()
                    delay(1000)
                }
            }
        }
    }

    private fun openShareConfig() {
        val account = viewModel.account.value ?: return
        // Repeats the private check so the sheet never opens for a private account, even though
        // the button is already disabled.
        if (account.isPrivate) return
        showShareConfigSheet(account.appName) { config ->
            viewModel.createShare(
                shareMode = config.shareMode,
                expireType = config.expireType,
            )
        }
    }

    private fun copyCode() {
        // Removes the spaces used for display, so "123 456" is copied as "123456". A blank result
        // copies nothing and shows no toast.
        val clean = viewModel.codeDisplay.value.replace(" ", "")
        if (clean.isBlank()) return
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("otp", clean))
        showToast(lang("otp_detail.copy_success"))
    }
}
