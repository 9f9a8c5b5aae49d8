/*
 * Carries the Google ID token, its request nonce and optional profile fields from one sign-in.
 */
package com.dravaza.ai.auth

import android.net.Uri

data class GoogleCredentialPayload(
    val idToken: String,
    val nonce: String,
    val googleAccountId: String,
    val email: String?,
    val displayName: String?,
    val givenName: String?,
    val familyName: String?,
    val profilePictureUri: Uri?
)
