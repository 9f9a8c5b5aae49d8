/*
 * Gives names to the integer codes for the TOTP and HOTP kinds.
 */
package com.dravaza.ai.model

object OtpType {
    const val TOTP = 1
    const val HOTP = 2
}
