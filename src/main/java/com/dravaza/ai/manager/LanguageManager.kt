/*
 * Loads a bundled JSON asset that holds the available languages and, for each string key, the text
 * per locale, then decides which locale lookups use. An override from init or setLocale is kept
 * only if it names an available language. Otherwise the locale is worked out from the device
 * configuration by script, then country, then base language. getString reads a key for the current
 * locale, and formatString fills printf-like placeholders in order. All state lives in this shared
 * object, so init must succeed before lookups return any text.
 */
package com.dravaza.ai.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale
import timber.log.Timber

object LanguageManager {

    var userSelectedLocale: String? = null
        private set

    private var strings: Map<String, Map<String, String>> = emptyMap()
    private var availableLanguages: Map<String, LanguageInfo> = emptyMap()
    var currentLocale: String = "en"
        private set

    fun init(context: Context, localeOverride: String? = null) {
        try {
            val json = context.assets.open("language.json")
                .bufferedReader().use { it.readText() }
            val file = Gson().fromJson(json, LanguageFile::class.java)
            availableLanguages = file.languages
            strings = file.strings
            // An override that is not among the loaded languages becomes null, so the device
            // locale is used instead.
            userSelectedLocale = localeOverride?.takeIf { it in availableLanguages.keys }
            currentLocale = userSelectedLocale ?: resolveLocale(context)
            Timber.d("LanguageManager initialized: locale=$currentLocale, override=$userSelectedLocale, keys=${strings.size}")
        } catch (e: Exception) {
            // Before any successful load, hasStrings is false and getString returns empty strings.
            Timber.e(e, "Failed to load language.json")
        }
    }

    /**
     * Set locale at runtime.
     * Values: a locale like "en", "de", or null for system default.
     */
    fun setLocale(context: Context, locale: String?) {
        userSelectedLocale = locale?.takeIf { it in availableLanguages.keys }
        currentLocale = userSelectedLocale ?: resolveLocale(context)
    }

    fun hasStrings(): Boolean = strings.isNotEmpty()

    fun getString(key: String): String {
        // A missing key, or a key with no entry for the current locale, yields an empty string
        // with no fallback to another language.
        return strings[key]?.get(currentLocale).orEmpty()
    }

    fun getString(key: String, vararg args: Any): String {
        return formatString(getString(key), *args)
    }

    fun formatString(template: String, vararg args: Any): String {
        // With no arguments the template comes back untouched, so "%%" is not collapsed here.
        if (args.isEmpty()) return template
        // Matches "%%", positional forms like "%1$s", and bare forms like "%d", with conversion
        // letters @, d, s, i or f.
        val placeholderRegex = Regex("%%|%\\d+\\$[@dsif]|%[@dsif]")
        var argIndex = 0
        val formatted = StringBuilder()
        var lastIndex = 0

        placeholderRegex.findAll(template).forEach { match ->
            formatted.append(template, lastIndex, match.range.first)
            lastIndex = match.range.last + 1

            if (match.value == "%%") {
                formatted.append('%')
                return@forEach
            }

            // Placeholders beyond the supplied arguments stay in the output verbatim.
            if (argIndex >= args.size) {
                formatted.append(match.value)
                return@forEach
            }

            // Positional indexes are ignored and each placeholder takes the next argument, so
            // "%2$s %1$s" with ("a", "b") gives "a b".
            formatted.append(formatPlaceholderArg(match.value, args[argIndex]))
            argIndex += 1
        }

        formatted.append(template.substring(lastIndex))
        return formatted.toString()
    }

    private fun formatPlaceholderArg(placeholder: String, arg: Any): String {
        // For "%1$d" the text after '$' is "d". For "%d" there is no '$', so the whole placeholder
        // is used and its last character is the conversion. With "f", the argument 3 becomes
        // "3.0", and a non-number falls back to toString.
        val conversion = placeholder.substringAfter('$', placeholder).takeLast(1)
        return when (conversion) {
            "f" -> (arg as? Number)?.toDouble()?.toString() ?: arg.toString()
            "i", "d" -> (arg as? Number)?.toLong()?.toString() ?: arg.toString()
            else -> arg.toString()
        }
    }

    /** Returns the native display name for the currently selected language */
    fun getSelectedLanguageDisplayName(): String {
        // With no override, the localized system-default label is shown instead of a language
        // name.
        val override = userSelectedLocale ?: return getString("language.system_default")
        return availableLanguages[override]?.nativeName ?: override
    }

    /** Returns the available languages map (locale key → language info) */
    fun getAvailableLocales(): Map<String, LanguageInfo> = availableLanguages

    // ── Private ──

    private fun resolveLocale(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        val language = locale.language
        val script = locale.script  // e.g. "Hans" or "Hant"
        val country = locale.country
        // Keys are tried in map order, and the last step takes the first key that starts with the
        // language code, so "zh" may pick either Chinese variant.
        val supported = availableLanguages.keys

        if (supported.isEmpty()) return "en"

        // 1. Full match: "zh-Hans"
        if (script.isNotEmpty()) {
            supported.firstOrNull { it.equals("$language-$script", ignoreCase = true) }?.let { return it }
        }

        // 2. Country-based script hint: "zh-CN" → "zh-Hans", "zh-TW" → "zh-Hant"
        val scriptFromCountry = mapOf("CN" to "Hans", "SG" to "Hans", "TW" to "Hant", "HK" to "Hant", "MO" to "Hant")
        if (country.isNotEmpty()) {
            // For example, a device set to zh-TW with no script resolves to "zh-Hant" when that
            // key exists.
            scriptFromCountry[country.uppercase()]?.let { countryScript ->
                supported.firstOrNull { it.equals("$language-$countryScript", ignoreCase = true) }?.let { return it }
            }
        }

        // 3. Base language match
        supported.firstOrNull { it.startsWith(language, ignoreCase = true) }?.let { return it }

        // 4. Fallback
        return "en"
    }

    // ── Models ──

    data class LanguageInfo(
        @SerializedName("nativeName") val nativeName: String = "",
        @SerializedName("locale") val locale: String = ""
    )

    /**
     * Matches the asset's top-level shape, where strings maps each key to a map from locale to
     * text.
     */
    private data class LanguageFile(
        @SerializedName("languages") val languages: Map<String, LanguageInfo> = emptyMap(),
        @SerializedName("strings") val strings: Map<String, Map<String, String>> = emptyMap()
    )
}
