/*
 * Sealed event type with one data-free singleton case, IdentityVerified.
 */
package com.dravaza.ai.viewmodel.mine

sealed class VerifyResetPinNavEvent {
    object IdentityVerified : VerifyResetPinNavEvent()
}
