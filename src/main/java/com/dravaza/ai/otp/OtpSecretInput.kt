package com.dravaza.ai.otp

import android.text.InputFilter

/** Secret key entry: Base32 letters (A–Z, 2–7) and spaces, typed letters upper-cased. */
object OtpSecretInput {
    private fun isAllowed(char: Char) = char == ' ' || char.uppercaseChar() in 'A'..'Z' || char in '2'..'7'

    val inputFilter = InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end).toString()
        val kept = typed.filter(::isAllowed).uppercase()
        if (kept == typed) null else kept
    }

    /** Base32 once spaces are removed, with optional '=' padding at the end. */
    fun isValid(secret: String): Boolean {
        val compact = secret.replace(" ", "").trimEnd('=')
        return compact.isNotEmpty() && compact.all(::isAllowed)
    }
}
