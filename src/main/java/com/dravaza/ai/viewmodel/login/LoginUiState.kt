/*
 * Models the login screen as idle, loading, or failed with a message.
 */
package com.dravaza.ai.viewmodel.login

sealed class LoginUiState {
    data object Idle : LoginUiState()
    data object Loading : LoginUiState()
    data class Error(val message: String) : LoginUiState()
}
