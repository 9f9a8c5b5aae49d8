/*
 * Models the three keypad cell kinds: digit, delete and empty placeholder.
 */
package com.dravaza.ai.ui.login

sealed class PinKey {
    data class Digit(val value: String) : PinKey()
    data object Delete : PinKey()
    data object Blank : PinKey()
}
