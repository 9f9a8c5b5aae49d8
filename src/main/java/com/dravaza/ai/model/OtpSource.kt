/*
 * Gives names to the two integer source codes, local and shared.
 */
package com.dravaza.ai.model

object OtpSource {
    const val LOCAL = 1
    const val SHARED = 2
}
