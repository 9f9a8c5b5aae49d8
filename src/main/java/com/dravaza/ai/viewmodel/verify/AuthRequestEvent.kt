/*
 * Outcomes the approval screen emits: go to PIN entry, rejected, expired with a message, or an
 * error.
 */
package com.dravaza.ai.viewmodel.verify

sealed class AuthRequestEvent {
    data class NavigateToPin(val nav: VerifyPinNav) : AuthRequestEvent()
    object Rejected : AuthRequestEvent()
    data class Expired(val message: String) : AuthRequestEvent()
    data class Error(val message: String) : AuthRequestEvent()
}
