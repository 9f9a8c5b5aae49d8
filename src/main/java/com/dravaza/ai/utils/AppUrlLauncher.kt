/*
 * Opens links from the app in one of three ways. launchSchemeOrBrowser first tries a custom-scheme
 * URL through tryLaunchScheme, and only when that returns false does it pass the fallback to
 * openInBrowser as an ACTION_VIEW intent. openInAppBrowser instead hands a trimmed URL to
 * WebBrowserActivity. Each path trims its input and returns quietly on null or blank text, so
 * callers get no signal when nothing opens.
 */
package com.dravaza.ai.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravaza.ai.ui.common.WebBrowserActivity
import java.util.Locale

object AppUrlLauncher {

    /**
     * tryLaunchScheme refuses these schemes, which are checked after lowercasing, so web links
     * always go to the fallback instead of being launched as apps.
     */
    private val HTTP_SCHEMES: Set<String> = setOf("http", "https")

    fun launchSchemeOrBrowser(
        context: Context,
        schemeUrl: String?,
        fallbackUrl: String?
    ) {
        if (tryLaunchScheme(context, schemeUrl)) {
            return
        }
        openInBrowser(context, fallbackUrl)
    }

    fun openInAppBrowser(
        context: Context,
        url: String?,
        titleLangKey: String? = null,
        title: String? = null
    ) {
        val finalUrl = url?.trim().orEmpty()
        if (finalUrl.isBlank()) return

        WebBrowserActivity.start(
            context = context,
            url = finalUrl,
            titleLangKey = titleLangKey,
            title = title
        )
    }

    fun openInBrowser(context: Context, url: String?) {
        val finalUrl = url?.trim().orEmpty()
        if (finalUrl.isBlank()) return

        val uri = runCatching { Uri.parse(finalUrl) }.getOrNull() ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK lets a non-Activity context, such as the application, start the activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        runCatching { context.startActivity(intent) }
    }

    private fun tryLaunchScheme(context: Context, schemeUrl: String?): Boolean {
        val finalUrl = schemeUrl?.trim().orEmpty()
        if (finalUrl.isBlank()) return false

        val uri = runCatching { Uri.parse(finalUrl) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase(Locale.ROOT).orEmpty()
        if (scheme.isBlank()) return false

        val canUseScheme = isAppLaunchScheme(scheme)
        if (!canUseScheme) return false

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Returns false when no installed app handles the scheme, so the caller falls back to the
        // browser URL without relying on the catch below.
        if (intent.resolveActivity(context.packageManager) == null) return false

        return try {
            context.startActivity(intent)
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun isAppLaunchScheme(scheme: String): Boolean {
        return scheme !in HTTP_SCHEMES
    }
}
