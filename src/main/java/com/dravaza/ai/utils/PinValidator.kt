package com.dravaza.ai.utils

/**
 * PIN weak-password validator. Pure computation utility; rule identifiers are [PinRule]
 * enums carrying the i18n keys of their messages.
 */
object PinValidator {

    /** 4-digit PIN length. */
    const val PIN_LENGTH_FOUR = 4

    /** 6-digit PIN length. */
    const val PIN_LENGTH_SIX = 6

    /**
     * Returns the first violated [PinRule], or `null` when [pin] passes every check.
     */
    fun findViolation(pin: String): PinRule? = when (pin.length) {
        // Lengths other than 4 or 6 always return null, so such PINs are never weak.
        PIN_LENGTH_SIX -> findSixDigitViolation(pin)
        PIN_LENGTH_FOUR -> findFourDigitViolation(pin)
        else -> null
    }

    /** True when [pin] triggers any weak rule. */
    fun isWeakPin(pin: String): Boolean = findViolation(pin) != null

    private fun findSixDigitViolation(pin: String): PinRule? {
        // Order decides the reported rule: 111111 also matches the block, prefix and palindrome
        // patterns, but it reports REPEATED.
        if (pin.matches(Regex("^(\\d)\\1{5}$"))) {
            return PinRule.REPEATED
        }

        if (pin.matches(Regex("^(012345|123456|234567|345678|456789)$"))) {
            return PinRule.SEQUENTIAL
        }

        if (pin.matches(Regex("^(987654|876543|765432|654321|543210)$"))) {
            return PinRule.SEQUENTIAL
        }

        // Matches 112233, and also 111122, because adjacent pairs may share a digit.
        if (pin.matches(Regex("^(\\d)\\1(\\d)\\2(\\d)\\3$"))) {
            return PinRule.REPEATED_BLOCK
        }

        if (pin.matches(Regex("^(\\d)(\\d)(\\d)\\1\\2\\3$"))) {
            return PinRule.REPEATED_PREFIX
        }

        // Input containing any non-digit matches no pattern here and returns null.
        if (pin.matches(Regex("^(\\d)(\\d)(\\d)\\3\\2\\1$"))) {
            return PinRule.PALINDROME
        }

        return null
    }

    private fun findFourDigitViolation(pin: String): PinRule? {
        if (pin.matches(Regex("^(\\d)\\1{3}$"))) {
            return PinRule.REPEATED
        }

        if (pin.matches(Regex("^(0123|1234|2345|3456|4567|5678|6789)$"))) {
            return PinRule.SEQUENTIAL
        }

        if (pin.matches(Regex("^(9876|8765|7654|6543|5432|4321|3210)$"))) {
            return PinRule.SEQUENTIAL
        }

        return null
    }
}
