package com.dravaza.ai.ui.login

/** Account strings the login endpoints take. */
object AccountFormat {
    /** A phone account is "<area code>-<number>", as in "1-5551234"; the "+" is dropped. */
    fun phoneAccount(countryCode: String, phone: String): String =
        "${countryCode.trim().removePrefix("+")}-${phone.trim()}"
}
