/*
 * Supplies readable text for language keys when views render in a layout preview. It loads
 * LanguageManager on demand, and when a key has no text in a preview it builds a label from the
 * key itself.
 */
package com.dravaza.ai.preview

import android.content.Context
import android.view.View
import com.dravaza.ai.manager.LanguageManager

/**
 * 布局预览 / bridge context 下的文案兜底。
 */
object LayoutPreviewSupport {

    fun ensureLanguage(context: Context) {
        // Strings are loaded only once, when none exist yet; runCatching swallows any load failure
        // so preview rendering still continues.
        if (LanguageManager.hasStrings()) return
        runCatching {
            LanguageManager.init(context.applicationContext ?: context, null)
        }
    }

    /**
     * 解析语言 key；缺失或预览环境下返回可读占位文案。
     */
    fun resolveLang(context: Context, key: String?): String {
        if (key.isNullOrBlank()) return ""
        ensureLanguage(context)
        val text = LanguageManager.getString(key)
        if (text.isNotEmpty()) return text
        // Outside a preview, a missing string stays empty.
        if (isLayoutPreview(context)) {
            return previewLabel(key)
        }
        return text
    }

    fun isLayoutPreview(context: Context): Boolean {
        // A restricted context, or a context class name containing BridgeContext, Layoutlib or
        // Preview, counts as preview.
        if (context.isRestricted) return true
        val name = context.javaClass.name
        return name.contains("BridgeContext") ||
            name.contains("Layoutlib") ||
            name.contains("Preview")
    }

    fun isLayoutPreview(view: View): Boolean {
        return view.isInEditMode || isLayoutPreview(view.context)
    }

    fun previewLabel(key: String): String {
        // Example: "home.chat_title" becomes "Chat title"; a key with no dot is used whole.
        return key.substringAfterLast('.')
            .replace('_', ' ')
            .replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase() else char.toString()
            }
    }
}
