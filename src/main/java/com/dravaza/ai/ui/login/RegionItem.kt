package com.dravaza.ai.ui.login

/**
 * UI models for the region selection list
 */
sealed class RegionItem {
    /**
     * Section marker. The sticky header helper finds sections only by this type and shows its
     * letter in uppercase.
     */
    data class LetterHeader(val letter: String, val isFirst: Boolean = false) : RegionItem()
    data class CountryGroup(val countries: List<Country>) : RegionItem()

    // Country rows are grouped inside CountryGroup and are not list items themselves
    data class Country(
        val name: String,
        val dialCode: String,
        val flagEmoji: String,
        val countryIso: String,
        val indexLetter: Char,
        val selected: Boolean = false
    )
}
