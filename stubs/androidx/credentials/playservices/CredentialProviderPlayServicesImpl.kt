/*
 * Stand-in for the Google sign-in credential service (androidx.credentials:credentials-play-services-auth,
 * left out: a sign-in service is not rebuilt here). androidx.credentials 1.3.0 on API 34+ asks the
 * platform's credential service first; where there is none (Robolectric has none) it falls back to
 * the provider class that a <service> of the app's manifest names in its
 * "androidx.credentials.CREDENTIAL_PROVIDER_KEY" meta-data, the place the left-out library plugs
 * into. This provider answers a "Sign in with Google" request at once, without any screen or
 * network, with a Google ID credential for the account set by the Java system properties
 * dravaza.google.name and dravaza.google.email. Its ID token is an unsigned JWT carrying that
 * account (sub, email, name), the request's server client id as audience and its nonce; the
 * account id (sub) is derived from the e-mail, so one e-mail always gives the same id.
 */
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject

class CredentialProviderPlayServicesImpl(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
        if (option == null) {
            executor.execute { callback.onError(NoCredentialException("Only Sign in with Google is served here")) }
            return
        }
        val name = System.getProperty(NAME_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_NAME
        val email = System.getProperty(EMAIL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_EMAIL
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken(option, name, email))
            .setDisplayName(name)
            .setGivenName(name.substringBefore(' '))
            .setFamilyName(name.substringAfter(' ', ""))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Saving credentials is not served here")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(option: GetSignInWithGoogleOption, name: String, email: String): String {
        val nowSeconds = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("aud", option.serverClientId)
            .put("sub", UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString())
            .put("email", email)
            .put("email_verified", true)
            .put("name", name)
            .put("iat", nowSeconds)
            .put("exp", nowSeconds + TOKEN_LIFETIME_SECONDS)
        option.nonce?.let { claims.put("nonce", it) }
        // An unsigned JWT: header and claims, and an empty signature part.
        return encode("""{"alg":"none","typ":"JWT"}""") + "." + encode(claims.toString()) + "."
    }

    private fun encode(json: String): String =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    private companion object {
        const val NAME_PROPERTY = "dravaza.google.name"
        const val EMAIL_PROPERTY = "dravaza.google.email"
        const val DEFAULT_NAME = "Test User"
        const val DEFAULT_EMAIL = "test.user@example.com"
        const val TOKEN_LIFETIME_SECONDS = 3600L
    }
}
