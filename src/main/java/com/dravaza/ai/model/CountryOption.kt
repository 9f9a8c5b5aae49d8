/*
 * Holds one country entry of five nullable strings, each bound to the same-named JSON key, null by
 * default.
 */
package com.dravaza.ai.model

import com.google.gson.annotations.SerializedName

data class CountryOption(
    @SerializedName("en")
    val en: String? = null,

    @SerializedName("cn")
    val cn: String? = null,

    @SerializedName("tc")
    val tc: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,


    @SerializedName("code")
    val code: String? = null
)
