/*
 * Outcome of one Google sign-in: a payload, a user cancellation, or a failure reason with an
 * optional cause.
 */
package com.dravaza.ai.auth

sealed interface GoogleSignInResult {
    data class Success(val credential: GoogleCredentialPayload) : GoogleSignInResult
    data object Cancelled : GoogleSignInResult
    data class Failure(
        val reason: GoogleSignInFailureReason,
        val cause: Throwable? = null
    ) : GoogleSignInResult
}
