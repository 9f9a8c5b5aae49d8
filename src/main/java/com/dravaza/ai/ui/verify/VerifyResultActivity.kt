/*
 * Shows the screen that ends a verification request: a message with the app name in bold and a set
 * colour, a button that opens a return URI, and a close button. The return button, the close
 * button and the back press all end in finishWithCompleted. That method reports the verify ID to
 * the injected polling monitor, then finishes the activity. hasFinishedVerify makes sure the
 * report goes out only once, even if several of these exits fire.
 */
package com.dravaza.ai.ui.verify

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityVerifyResultBinding
import com.dravaza.ai.utils.lang
import com.dravaza.ai.verify.VerifyRequestPollingMonitor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class VerifyResultActivity : Hilt_VerifyResultActivity() {

    /**
     * Keys for the extras this activity reads from its launching Intent.
     */
    companion object {
        const val EXTRA_APP_NAME = "extra_app_name"
        const val EXTRA_APP_PORTAL_URL = "extra_app_portal_url"
        const val EXTRA_VERIFY_ID = "extra_verify_id"
    }

    @Inject
    lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    /**
     * The first finishWithCompleted call sets this, and every later call returns at once, so the
     * monitor is never told twice.
     */
    private var hasFinishedVerify = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityVerifyResultBinding {
        return ActivityVerifyResultBinding.inflate(inflater)
    }

    override fun getTopInsetView(): TextView = binding.tvScreenTitle

    override fun getBottomInsetView(): View = binding.root

    override fun isLightStatusBar(): Boolean = true

    override fun initView() {
        // A missing extra becomes an empty string, which bindMessage then treats as nothing to
        // highlight.
        val appName = intent.getStringExtra(EXTRA_APP_NAME).orEmpty()
        val returnUri = VerifyRequestExtras.readReturnUri(intent)

        bindMessage(appName)
        binding.btnReturn.setButtonText(lang("verify_result.return_to", appName))
        binding.btnReturn.setOnClickListener { openRedirectOrFinish(returnUri) }
        binding.btnClose.setOnClickListener { finishWithCompleted() }
    }

    /**
     * Back press goes through finishWithCompleted instead of the default handling, so leaving by
     * back reports completion just like the close button.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithCompleted()
    }

    private fun bindMessage(appName: String) {
        val message = lang("verify_result.message", appName)
        val spannable = SpannableString(message)
        if (appName.isNotEmpty()) {
            // Only the first occurrence of the name is styled. If the message were "Verified for
            // Foo" with the name "Foo", start is 13 and end is 16. If the name does not appear in
            // the message, start is -1 and no spans are set.
            val start = message.indexOf(appName)
            if (start >= 0) {
                val end = start + appName.length
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    ForegroundColorSpan(getColor(R.color.ui_border_dark)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvMessage.text = spannable
    }

    private fun openRedirectOrFinish(returnUri: String?) {
        if (!returnUri.isNullOrBlank()) {
            // runCatching swallows any failure to launch, such as no app to handle the URI, so the
            // screen still closes.
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(returnUri)))
            }
        }
        // Runs whether or not the URI was opened, so this button always ends the screen.
        finishWithCompleted()
    }

    private fun finishWithCompleted() {
        if (hasFinishedVerify) return
        hasFinishedVerify = true
        // If the launching Intent has no verify ID extra, 0L is passed.
        verifyRequestPollingMonitor.onVerifyRequestFinished(intent.getLongExtra(EXTRA_VERIFY_ID, 0L))
        super.finish()
    }
}
