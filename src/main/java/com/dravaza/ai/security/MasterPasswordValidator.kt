package com.dravaza.ai.security

/** Master password rule: 8 to 16 characters, at least one letter and one digit or symbol. */
object MasterPasswordValidator {
    fun isValid(password: String): Boolean =
        password.length in 8..16 &&
            password.none { it.isWhitespace() } &&
            password.any { it.isLetter() } &&
            password.any { !it.isLetter() }
}
