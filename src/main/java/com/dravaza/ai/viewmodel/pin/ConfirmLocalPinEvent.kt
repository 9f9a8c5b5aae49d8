/*
 * One-shot outcomes of local PIN confirmation: an error message, verified, or cancelled.
 */
package com.dravaza.ai.viewmodel.pin

sealed class ConfirmLocalPinEvent {
    data class Error(val message: String) : ConfirmLocalPinEvent()
    object Verified : ConfirmLocalPinEvent()
    object Cancelled : ConfirmLocalPinEvent()
}
