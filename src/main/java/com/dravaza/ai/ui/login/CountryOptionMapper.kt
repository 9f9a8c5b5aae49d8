/*
 * Converts CountryOption records into RegionItem.Country entries for a login country picker, and
 * picks one default entry. Both paths build an entry the same way: a name chosen for
 * LanguageManager.currentLocale, a dial code with a leading "+", a flag emoji from the two-letter
 * ISO code and an index letter. An option whose name or dial code ends up blank yields no entry.
 */
package com.dravaza.ai.ui.login

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.CountryOption
import java.util.Locale

object CountryOptionMapper {

    /**
     * Dial code, without "+", used only when no "US" option converts.
     */
    const val FALLBACK_DIAL_CODE = "1"

    /**
     * Entries are sorted by index letter, then by upper-cased name, so the '#' group comes before
     * 'A' because '#' has a lower char code.
     */
    fun toRegionCountries(options: List<CountryOption>): List<RegionItem.Country> {
        val lang = LanguageManager.currentLocale
        return options.mapNotNull { option ->
            val name = option.localizedName(lang).trim()
            val dial = formatDialCode(option.code)
            if (name.isBlank() || dial.isBlank()) return@mapNotNull null

            RegionItem.Country(
                name = name,
                dialCode = dial,
                flagEmoji = countryCodeToFlagEmoji(option.countryCode.orEmpty()),
                countryIso = option.countryCode.orEmpty().uppercase(Locale.ROOT),
                indexLetter = resolveIndexLetter(option.en, name)
            )
        }.sortedWith(
            compareBy<RegionItem.Country>(
                { it.indexLetter },
                { it.name.uppercase(Locale.ROOT) }
            )
        )
    }

    /**
     * Passes no cached values, so only the device ISO and the fallbacks apply.
     */
    fun resolveDefaultCountry(options: List<CountryOption>, deviceIso: String?): RegionItem.Country? {
        return resolvePreferredCountry(
            options = options,
            cachedIso = null,
            cachedDialCode = null,
            deviceIso = deviceIso
        )
    }

    /**
     * 选择优先级：
     * 1. ISO 缓存；
     * 2. +dial 缓存；
     * 3. 设备国家 ISO；
     * 4. 美国；
     * 5. 任一 +1 兜底；
     * 6. null。
     */
    fun resolvePreferredCountry(
        options: List<CountryOption>,
        cachedIso: String?,
        cachedDialCode: String?,
        deviceIso: String?
    ): RegionItem.Country? {
        val lang = LanguageManager.currentLocale

        // Each step takes only the first matching option. If that option fails conversion, the
        // method moves on to the next step rather than to the next match.
        cachedIso?.let { iso ->
            options.firstOrNull { it.countryCode.equals(iso, ignoreCase = true) }
                ?.toRegionCountry(lang)
                ?.let { return it }
        }

        // The "+" is stripped on both sides, so a cached "+44" matches an option code "44".
        cachedDialCode?.trim()?.removePrefix("+")?.let { dial ->
            options.firstOrNull { it.code?.trim()?.removePrefix("+") == dial }
                ?.toRegionCountry(lang)
                ?.let { return it }
        }

        deviceIso?.let { iso ->
            options.firstOrNull { it.countryCode.equals(iso, ignoreCase = true) }
                ?.toRegionCountry(lang)
                ?.let { return it }
        }

        return resolveFallbackCountry(options, lang)
    }

    /**
     * The list order decides which option wins when several share "US" or "+1".
     */
    private fun resolveFallbackCountry(options: List<CountryOption>, lang: String): RegionItem.Country? {
        // 兜底：美国 +1。
        options.firstOrNull { it.countryCode.equals("US", ignoreCase = true) }
            ?.toRegionCountry(lang)
            ?.let { return it }

        // 美国不存在时再用同区号 +1 的国家。
        return options.firstOrNull { it.code?.trim()?.removePrefix("+") == FALLBACK_DIAL_CODE }
            ?.toRegionCountry(lang)
    }

    private fun CountryOption.toRegionCountry(lang: String): RegionItem.Country? {
        val name = localizedName(lang).trim()
        val dial = formatDialCode(code)
        if (name.isBlank() || dial.isBlank()) return null
        return RegionItem.Country(
            name = name,
            dialCode = dial,
            flagEmoji = countryCodeToFlagEmoji(countryCode.orEmpty()),
            countryIso = countryCode.orEmpty().uppercase(Locale.ROOT),
            indexLetter = resolveIndexLetter(en, name)
        )
    }

    /**
     * A non-blank English name decides the letter; otherwise the display name does. For example,
     * "Åland" gives 'Å', which lies outside A..Z and so yields '#'.
     */
    private fun resolveIndexLetter(englishName: String?, displayName: String): Char {
        val base = englishName?.trim().orEmpty().ifBlank { displayName }
        val first = base.firstOrNull { it.isLetter() }?.uppercaseChar()
        return first?.takeIf { it in 'A'..'Z' } ?: '#'
    }

    /**
     * For "zh-Hant-TW" the traditional name comes first, for "zh-CN" the simplified name, and
     * otherwise English. A blank pick falls back to en, then to "".
     */
    private fun CountryOption.localizedName(lang: String): String {
        val name = when {
            lang.startsWith("zh-Hant", ignoreCase = true) -> tc ?: cn ?: en
            lang.startsWith("zh", ignoreCase = true) -> cn ?: en ?: tc
            else -> en ?: cn ?: tc
        }
        // 空白名称回退到英文名
        return name?.takeIf { it.isNotBlank() } ?: en ?: ""
    }

    /**
     * " +86 " becomes "+86", while null or blank input gives "".
     */
    private fun formatDialCode(code: String?): String {
        val normalized = code?.trim()?.removePrefix("+").orEmpty()
        if (normalized.isBlank()) return ""
        return "+$normalized"
    }

    private fun countryCodeToFlagEmoji(countryCode: String): String {
        if (countryCode.length != 2) return ""
        val upper = countryCode.uppercase(Locale.ROOT)
        // 0x41 is 'A' and 0x1F1E6 is regional indicator A, so "us" gives U+1F1FA followed by
        // U+1F1F8.
        val first = Character.codePointAt(upper, 0) - 0x41 + 0x1F1E6
        val second = Character.codePointAt(upper, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(first)) + String(Character.toChars(second))
    }
}
