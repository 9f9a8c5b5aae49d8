/*
 * Displays one shared code with a progress timer, copy and delete actions, and a separate layout
 * for expired or revoked shares. initView reads the navigation extra, wires the timer and buttons,
 * then hands the data to the view model. observeData collects the view model's flows while the
 * activity is started and polls it once a second while it is resumed. Each displayed second from
 * the timer updates the hint, recolors the code near the end and is reported back to the view
 * model. Once an invalid status is set, new timer bindings are ignored.
 */
package com.dravaza.ai.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivitySharedOtpBinding
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareManagementFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.model.ShareStatus
import com.dravaza.ai.ui.dialog.showDeleteShareRecordDialog
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.ImageLoader
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SharedOtpActivity : Hilt_SharedOtpActivity() {

    companion object {
        private const val EXTRA_NAV_DATA = "extra_nav_data"
        /**
         * Seconds at or below which the code and hint use the danger color; the timer also
         * receives it. With 10 seconds left the colors switch, with 11 they do not.
         */
        private const val LOW_TIME_THRESHOLD = 10

        /**
         * The data goes in as a Serializable extra under the same key that readNavData reads back.
         */
        fun newIntent(context: Context, data: ShareReceiveNavData): Intent =
            Intent(context, SharedOtpActivity::class.java).apply {
                putExtra(EXTRA_NAV_DATA, data)
            }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySharedOtpBinding =
        ActivitySharedOtpBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): View = binding.root

    override fun isLightStatusBar(): Boolean = true

    override fun initView() {
        val data = readNavData()
        // Without nav data nothing can be loaded, so the screen closes before any listener is set
        // or load is called.
        if (data == null) {
            finish()
            return
        }
        binding.authTitleBar.setTitleLangKey("share_detail.title")
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.btnCopy.setIcon(ImageLoader.assetDrawable(this, "ic_detail_copy.png"))
        binding.btnDelete.setIcon(ImageLoader.assetDrawable(this, "ic_detail_delete.png"))

        // The seconds drive three things at once: the hint text, the color state and the view
        // model's countdown handling.
        binding.progressTimer.setOnDisplaySecondsChanged { seconds ->
            binding.tvRefreshHint.text = lang("otp_detail.refresh_in", seconds)
            applyLowTimeColors(seconds <= LOW_TIME_THRESHOLD)
            viewModel.onCountdownSeconds(seconds)
        }

        binding.btnCopy.setOnClickListener { copyCode() }
        binding.btnDelete.setOnClickListener {
            // Deletion starts only after the user confirms in the dialog. The screen closes when
            // the deleted flow emits.
            showDeleteShareRecordDialog { viewModel.deleteRecord() }
        }

        // Results reach the UI only through the flows collected in observeData.
        viewModel.load(data)
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Each inner collector is cancelled when the activity stops and relaunched when it
            // starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navData.collect { nav ->
                        if (nav != null) {
                            binding.tvAppValue.text = nav.appName
                            binding.tvExpiresValue.text =
                                ShareDisplayFormatter.formatExpireTime(nav.expireTime)
                        }
                    }
                }
                launch {
                    viewModel.timerBind.collect { bind ->
                        if (viewModel.invalidStatus.value != null) return@collect
                        binding.progressTimer.bindServerDeadline(
                            bind.deadlineElapsedMillis,
                            bind.totalSeconds,
                            LOW_TIME_THRESHOLD,
                        )
                    }
                }
                launch {
                    viewModel.invalidStatus.collect { status ->
                        applyInvalidUi(status)
                    }
                }
                launch {
                    viewModel.deleted.collect {
                        finish()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        if (message != null) {
                            showToast(message, AppToastType.FAILED)
                            viewModel.clearError()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The loop runs only while the activity is resumed. isActive turns false when the
                // block is cancelled on pause, which ends the polling.
                while (isActive) {
                    viewModel.refreshOnInterval()
                    delay(1000L)
                }
            }
        }
    }

    private fun applyInvalidUi(status: Int?) {
        // Statuses 2 and 3 mean the shared code can no longer be used
        val isInvalid = status == ShareStatus.EXPIRED || status == ShareStatus.REVOKED
        binding.groupOtpActive.isVisible = !isInvalid
        binding.groupOtpInvalid.isVisible = isInvalid
        binding.btnCopy.isVisible = !isInvalid
        binding.btnDelete.updateLayoutParams<LinearLayout.LayoutParams> {
            // The gap only separates the delete button from the copy button, so it goes away when
            // copy is hidden. At density 2.0 it is 16 px.
            marginStart = if (isInvalid) 0 else (8f * resources.displayMetrics.density).toInt()
        }
        // isInvalid already implies a non-null status. The explicit check lets the compiler pass
        // status as a plain Int.
        if (isInvalid && status != null) {
            binding.tvInvalidStatus.text = ShareManagementFormatter.statusLabel(status)
        }
    }

    private fun applyLowTimeColors(isLowTime: Boolean) {
        val otpColor = ContextCompat.getColor(
            this,
            if (isLowTime) R.color.theme_danger else R.color.text_primary,
        )
        val hintColor = ContextCompat.getColor(
            this,
            if (isLowTime) R.color.theme_danger else R.color.text_secondary,
        )
        binding.tvOtpCode.setTextColor(otpColor)
        binding.tvRefreshHint.setTextColor(hintColor)
    }

    private fun copyCode() {
        // Spaces in the displayed code are removed so the clipboard holds only the code. A blank
        // result copies nothing and shows no toast.
        val code = viewModel.codeDisplay.value.replace(" ", "")
        if (code.isBlank()) return
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("otp", code))
        showToast(lang("otp_detail.copy_success"))
    }

    private fun readNavData(): ShareReceiveNavData? {
        // The as? cast yields null when the extra is missing or of another type, and initView then
        // finishes.
        return intent.getSerializableExtra(EXTRA_NAV_DATA) as? ShareReceiveNavData
    }
}
