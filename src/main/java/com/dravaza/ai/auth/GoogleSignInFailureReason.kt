/*
 * Why a Google sign-in attempt ended in a Failure result.
 */
package com.dravaza.ai.auth

enum class GoogleSignInFailureReason {
    NO_CREDENTIAL,
    INVALID_ID_TOKEN,
    UNEXPECTED_CREDENTIAL,
    PROVIDER_ERROR
}
