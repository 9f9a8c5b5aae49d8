/*
 * Gives names to the integer status codes: active, disabled and deleted.
 */
package com.dravaza.ai.model

object OtpStatus {
    const val ACTIVE = 1
    const val DISABLED = 2
    const val DELETED = 3
}
