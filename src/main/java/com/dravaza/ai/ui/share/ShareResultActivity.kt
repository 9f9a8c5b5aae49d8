/*
 * Shows a newly created share from the ShareCreatedNavData in the launching intent. It fills the
 * texts, draws a QR code from that data and wires two copy buttons. newIntent and readNavData
 * share one extra key, and without a readable extra the screen closes at once. In online mode the
 * screen shows the share code row, the result's link and the chosen expiry. Any other mode hides
 * the code, shows the plain OTP asset URI and a permanent validity.
 */
package com.dravaza.ai.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityShareResultBinding
import com.dravaza.ai.model.ShareCreatedNavData
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareExpireType
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.QrCodeEncoder
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import androidx.core.widget.NestedScrollView

/**
 * 分享成功页：展示二维码、分享码、分享链接与模式信息
 */
@AndroidEntryPoint
class ShareResultActivity :
    Hilt_ShareResultActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityShareResultBinding {
        return ActivityShareResultBinding.inflate(inflater)
    }

    override fun getTopInsetView(): AuthTitleBar =
        binding.authTitleBar

    override fun getBottomInsetView(): NestedScrollView =
        binding.scrollContent

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // A missing or wrongly typed extra finishes the screen and returns before any view is
        // filled.
        val data = readNavData() ?: run {
            finish()
            return
        }
        val isOnline = data.shareMode == ShareMode.ONLINE
        binding.authTitleBar.setTitleLangKey("share_created.title")
        binding.authTitleBar.setOnBackClickListener { finish() }

        binding.tvAppName.text = data.appName
        binding.tvAccount.text = data.account
        binding.tvShareCode.text =
            ShareDisplayFormatter.formatShareCode(data.result.shareCode)
        binding.tvModeValue.text =
            ShareDisplayFormatter.shareModeLabel(data.shareMode)
        // Online shares show the expire-type label, or the formatted expire time from the result
        // when that label is blank. Other modes always show the permanent label.
        binding.tvValidityValue.text = if (isOnline) {
            ShareDisplayFormatter.expireTypeLabel(data.expireType)
                .ifBlank { ShareDisplayFormatter.formatExpireTime(data.result.expireTime) }
        } else {
            ShareDisplayFormatter.expireTypeLabel(ShareExpireType.PERMANENT)
        }

        // 仅分享模式 1 展示分享码行，链接行始终展示。
        binding.rowShareCode.isVisible = isOnline
        binding.dividerShareCode.isVisible = isOnline
        binding.rowShareLink.isVisible = true

        binding.tvShareLink.text = if (isOnline) {
            ShareDisplayFormatter.formatShareLink(data.result.shareLink)
        } else {
            data.plainOtpAssetUri ?: ""
        }

        val qrSize = resources.getDimensionPixelSize(R.dimen.share_result_qr_size)
        val qrBitmap = QrCodeEncoder.encode(
            ShareDisplayFormatter.qrContentForCreated(data),
            qrSize
        )
        binding.ivQrCode.setImageBitmap(qrBitmap)

        // Copies the raw share code, not the formatted text shown in tvShareCode.
        binding.btnCopyShareCode.setOnClickListener {
            copyText(data.result.shareCode.orEmpty())
        }
        // Copies the same source the link row displays, but unformatted. For a non-online share
        // with a null asset URI this is empty, and copyText does nothing.
        binding.btnCopyShareLink.setOnClickListener {
            copyText(
                if (isOnline) data.result.shareLink.orEmpty()
                else data.plainOtpAssetUri.orEmpty()
            )
        }
    }

    /**
     * The single-argument getSerializableExtra is deprecated on newer Android versions. The as?
     * cast turns a missing or other-typed extra into null.
     */
    @Suppress("DEPRECATION")
    private fun readNavData(): ShareCreatedNavData? {
        return intent.getSerializableExtra(EXTRA_NAV_DATA) as? ShareCreatedNavData
    }

    private fun copyText(text: String) {
        // Blank text writes nothing to the clipboard and shows no toast.
        if (text.isBlank()) return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text))
        showToast(lang("otp_detail.copy_success"))
    }

    companion object {
        private const val EXTRA_NAV_DATA = "extra_nav_data"

        fun newIntent(context: Context, data: ShareCreatedNavData): Intent {
            return Intent(context, ShareResultActivity::class.java).apply {
                putExtra(EXTRA_NAV_DATA, data)
            }
        }
    }
}
