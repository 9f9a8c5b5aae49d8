/*
 * Opens a URL in an in-app WebView under a title bar. The title comes from a language key when one
 * is given, otherwise from a plain title extra. The URL is trimmed and loaded only if it is not
 * blank. Only http and https navigations are allowed to load in the view. Loading progress drives
 * one progress bar from both the WebViewClient and the WebChromeClient. Back steps through the
 * page history before closing, and onDestroy tears the WebView down.
 */
package com.dravaza.ai.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravaza.ai.base.BaseActivity
import com.dravaza.ai.databinding.ActivityWebBrowserBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang

class WebBrowserActivity : BaseActivity<ActivityWebBrowserBinding>() {

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE_LANG_KEY = "extra_title_lang_key"
        const val EXTRA_TITLE = "extra_title"

        /**
         * A blank or whitespace-only url means no activity is launched at all.
         */
        fun start(context: Context, url: String, titleLangKey: String? = null, title: String? = null) {
            val target = url.trim()
            if (target.isBlank()) return
            val intent = Intent(context, WebBrowserActivity::class.java)
                .putExtra(EXTRA_URL, target)
                .putExtra(EXTRA_TITLE_LANG_KEY, titleLangKey)
                .putExtra(EXTRA_TITLE, title)
            // Starting an activity from a non-Activity context, such as an application context,
            // requires NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityWebBrowserBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar
    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }

        // A non-blank language key takes priority, and the plain title is used only when the key
        // is missing. If both are blank, the title bar keeps its default title.
        val titleKey = intent.getStringExtra(EXTRA_TITLE_LANG_KEY).orEmpty()
        if (titleKey.isNotBlank()) {
            binding.authTitleBar.setTitle(lang(titleKey))
        } else {
            val fallbackTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
            if (fallbackTitle.isNotBlank()) binding.authTitleBar.setTitle(fallbackTitle)
        }

        setupWebView()

        val url = intent.getStringExtra(EXTRA_URL).orEmpty().trim()
        if (url.isNotBlank()) {
            binding.webView.loadUrl(url)
        }
    }

    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation, so links with other schemes (for example
            // "mailto:") do nothing. http and https links return false and load in this view. The
            // prefix check is case-sensitive.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val target = request?.url?.toString().orEmpty()
                return !(target.startsWith("http://") || target.startsWith("https://"))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Progress values of 0 and 100 hide the bar. Values from 1 to 99 show it, together
                // with the onPageStarted and onPageFinished toggles.
                binding.progressBar.visibility = if (newProgress in 1..99) View.VISIBLE else View.GONE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes to the previous page in the WebView while it has history, and only closes the
        // activity once no history is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Loading is stopped and a blank page is loaded before clearHistory and removeAllViews.
        // destroy comes last because the WebView must not be used after it is called.
        binding.webView.apply {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
