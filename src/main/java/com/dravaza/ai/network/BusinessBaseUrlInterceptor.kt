/*
 * Rewrites every request onto the configured business base URL before it is sent. While that URL
 * is still unset, the call fails with an IOException instead.
 */
package com.dravaza.ai.network

import com.dravaza.ai.config.ConfigManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BusinessBaseUrlInterceptor @Inject constructor(
    private val configManager: ConfigManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The URL is read on every request, so a new value in ConfigManager applies to later
        // calls.
        val baseUrl = configManager.businessBaseUrl
            ?: throw IOException("Business API URL is unavailable because config has not been initialized")
        val request = chain.request()
        val targetUrl = BusinessApiUrl.replaceBaseUrl(baseUrl, request.url)
        val redirectedRequest = request.newBuilder()
            .url(targetUrl)
            .build()
        return chain.proceed(redirectedRequest)
    }
}
