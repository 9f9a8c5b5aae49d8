package com.dravaza.ai.otp

import android.net.Uri
import com.dravaza.ai.model.ShareDisplayFormatter

/**
 * Share code from scanned or pasted text. Accepted forms: `dravaza://share?code=<CODE>` (also
 * `dravaza://share/<CODE>`), a share link `http(s)://<host>/s/<CODE>` (or any link with a `code`
 * query parameter), and a bare code. The code comes back normalized: upper case, without spaces
 * or hyphens.
 */
object DravazaShareQrParser {
    private val CODE_PATTERN = Regex("^[A-Z0-9]{4,32}$")

    fun extractShareCode(raw: String): String? {
        val text = raw.trim()
        if (text.isEmpty()) return null
        val candidate = if (text.contains("://")) {
            val uri = runCatching { Uri.parse(text) }.getOrNull() ?: return null
            val scheme = uri.scheme?.lowercase()
            val segments = uri.pathSegments.orEmpty()
            uri.getQueryParameter("code")?.takeIf { it.isNotBlank() }
                ?: when {
                    scheme == "dravaza" -> segments.lastOrNull() ?: uri.host?.takeIf { !it.equals("share", true) }
                    (scheme == "http" || scheme == "https") && segments.size >= 2 && segments[segments.size - 2] == "s" ->
                        segments.last()
                    else -> null
                }
        } else {
            text
        } ?: return null
        return ShareDisplayFormatter.normalizeShareCode(candidate).takeIf(CODE_PATTERN::matches)
    }
}
