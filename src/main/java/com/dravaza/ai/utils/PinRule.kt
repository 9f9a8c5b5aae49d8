package com.dravaza.ai.utils

/**
 * PIN weak-rule identifier. Each entry carries an [i18n][langKey] key used to
 * look up the message shown to the user.
 */
enum class PinRule(val langKey: String) {
    /** All digits identical (for example `111111`). */
    REPEATED("pin.rule.repeated"),

    /** Strictly increasing or decreasing digits (for example `123456`). */
    SEQUENTIAL("pin.rule.sequential"),

    /** Three pairs of identical digits (for example `112233`). */
    REPEATED_BLOCK("pin.rule.repeated_block"),

    /** Three-digit prefix repeated twice (for example `123123`). */
    REPEATED_PREFIX("pin.rule.repeated_prefix"),

    /** Palindrome: first digit = sixth digit, second digit = fifth digit, third digit = fourth digit (for example `123321`). */
    PALINDROME("pin.rule.palindrome")
}
