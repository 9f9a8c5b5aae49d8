/*
 * Runs Google sign-in through the Credential Manager and turns the outcome into a
 * GoogleSignInResult. signIn creates a fresh nonce and requests a Sign in with Google credential
 * with it. It then hands the returned credential to parseCredential, which builds the payload.
 * Errors from the request itself become Cancelled or a Failure with a reason. The manager is built
 * once, while the activity is supplied on each call.
 */
package com.dravaza.ai.auth

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.util.Base64

import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import java.security.SecureRandom

import timber.log.Timber

class GoogleSignInClient(
    context: Context,
    private val serverClientId: String
) {

    /**
     * Built from the application context, so the client keeps no reference to the constructor's
     * context; the activity comes with each signIn call instead.
     */
    private val credentialManager: CredentialManager = CredentialManager.create(context.applicationContext)

    suspend fun signIn(activity: Activity): GoogleSignInResult {
        // A new nonce is made on every call, and the same value goes into both the request and the
        // success payload.
        val nonce = generateNonce()
        val googleIdOption = GetSignInWithGoogleOption.Builder(serverClientId)
            .setNonce(nonce)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        return try {
            val activityContext = MutableContextWrapper(activity)
            val result = credentialManager.getCredential(activityContext, request)
            parseCredential(result.credential, nonce)
        } catch (exception: GetCredentialCancellationException) {
            GoogleSignInResult.Cancelled
        } catch (exception: NoCredentialException) {
            GoogleSignInResult.Failure(
                reason = GoogleSignInFailureReason.NO_CREDENTIAL,
                cause = exception
            )
        } catch (exception: GetCredentialException) {
            GoogleSignInResult.Failure(
                reason = GoogleSignInFailureReason.PROVIDER_ERROR,
                cause = exception
            )
        }
    }

    /**
     * Only a CustomCredential of the Google ID token type is parsed. Any other credential yields
     * UNEXPECTED_CREDENTIAL with no cause, and a parsing error yields INVALID_ID_TOKEN with the
     * exception as cause.
     */
    private fun parseCredential(credential: Credential, nonce: String): GoogleSignInResult {
        if (
            credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            return try {
                val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
                // The account id is the credential's uniqueId with surrounding whitespace trimmed.
                val googleAccountId = googleCredential.uniqueId.trim()
                logIdentifierMapping(googleCredential, googleAccountId)

                GoogleSignInResult.Success(
                    GoogleCredentialPayload(
                        idToken = googleCredential.idToken,
                        nonce = nonce,
                        googleAccountId = googleAccountId,
                        email = googleCredential.email,
                        displayName = googleCredential.displayName,
                        givenName = googleCredential.givenName,
                        familyName = googleCredential.familyName,
                        profilePictureUri = googleCredential.profilePictureUri
                    )
                )
            } catch (exception: GoogleIdTokenParsingException) {
                GoogleSignInResult.Failure(
                    reason = GoogleSignInFailureReason.INVALID_ID_TOKEN,
                    cause = exception
                )
            }
        }

        return GoogleSignInResult.Failure(
            reason = GoogleSignInFailureReason.UNEXPECTED_CREDENTIAL
        )
    }

    /**
     * Logs only the id's length and whether the credential's id equals its email, not the values
     * themselves.
     */
    private fun logIdentifierMapping(
        credential: GoogleIdTokenCredential,
        googleAccountId: String
    ) {
        Timber.d(
            "Google identifier mapping: source=uniqueId, length=%d, deprecatedIdMatchesEmail=%s",
            googleAccountId.length,
            credential.id == credential.email
        )
    }

    /**
     * Fills byteLength bytes from SecureRandom and encodes them as URL-safe Base64 without padding
     * or line breaks. The default 32 bytes give a 43-character string.
     */
    private fun generateNonce(byteLength: Int = NONCE_BYTE_LENGTH): String {
        val nonceBytes = ByteArray(byteLength)
        SecureRandom().nextBytes(nonceBytes)

        return Base64.encodeToString(
            nonceBytes,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }

    private companion object {
        const val NONCE_BYTE_LENGTH = 32
    }
}
