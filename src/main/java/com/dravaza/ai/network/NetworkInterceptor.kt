/*
 * Adds bearer authorization and device metadata headers to each request before it proceeds. The
 * token lives in a volatile cache fed by restoreCachedToken, by updateToken or, on a miss, by a
 * blocking read of stored preferences. deviceName and appVersion are computed once, on first use.
 */
package com.dravaza.ai.network

import android.content.Context
import android.os.Build

import com.dravaza.ai.BuildConfig
import com.dravaza.ai.manager.UserPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

@Singleton
class NetworkInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences,
    private val installationIdProvider: InstallationIdProvider,
) : Interceptor {

    @Volatile
    private var cachedToken: String? = null

    // ✅ Get readable device name
    private val deviceName: String by lazy {
        "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    // ✅ Get app version safely
    private val appVersion: String by lazy {
        // Takes the version name from the build config first, then the installed package's
        // versionName, and falls back to 1.0.0 when neither is available.
        BuildConfig.VERSION_NAME.takeIf { it.isNotBlank() }
            ?: try {
                context.packageManager
                    .getPackageInfo(context.packageName, 0)
                    .versionName ?: "1.0.0"
            } catch (e: Exception) {
                Timber.w(e, "appVersion PackageManager failed")
                "1.0.0"
            }
    }

    suspend fun restoreCachedToken() {
        cachedToken = userPreferences.getStoredToken()
    }

    /**
     * Passing null or blank empties the cache, but the next request then reads the stored token
     * again in resolveToken.
     */
    fun updateToken(token: String?) {
        cachedToken = token
    }

    private fun resolveToken(): String? {
        cachedToken?.takeIf { it.isNotBlank() }?.let { return it }

        // Runs on the OkHttp calling thread. A stored value is cached only when it is non-blank,
        // so a blank result is read again on the next request.
        val persistedToken = userPreferences.getStoredTokenBlocking()
        if (!persistedToken.isNullOrBlank()) {
            cachedToken = persistedToken
        }
        return persistedToken
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val token = resolveToken()
        val modifiedRequestBuilder = originalRequest.newBuilder()

        if (!token.isNullOrBlank()) modifiedRequestBuilder.addHeader("Authorization", "Bearer $token")
        // addHeader appends, so any value these names already carry stays and a second value is
        // added beside it.
        modifiedRequestBuilder.addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("deviceId", installationIdProvider.id)
            .addHeader("deviceName", deviceName)
            .addHeader("appVersion", appVersion)

        val modifiedRequest = modifiedRequestBuilder.build()

        Timber.d("NetworkInterceptor -> ${modifiedRequest.url}")

        return chain.proceed(modifiedRequest)
    }
}
