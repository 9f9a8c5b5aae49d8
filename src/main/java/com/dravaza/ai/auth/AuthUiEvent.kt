/*
 * A closed set of three singleton auth events for the UI.
 */
package com.dravaza.ai.auth

sealed class AuthUiEvent {
    data object LoginRequired : AuthUiEvent()
    data object TokenExpired : AuthUiEvent()
    data object LoginOnOtherDevice : AuthUiEvent()
}
