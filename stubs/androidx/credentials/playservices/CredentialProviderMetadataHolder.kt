/*
 * Part of the Google sign-in credential service stand-in (see CredentialProviderPlayServicesImpl):
 * the manifest <service> that carries the "androidx.credentials.CREDENTIAL_PROVIDER_KEY" meta-data
 * naming the provider. It is never started or bound.
 */
package androidx.credentials.playservices

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
