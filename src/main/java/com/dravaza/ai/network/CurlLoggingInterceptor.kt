/*
 * Logs each outgoing request as a curl command in debug builds, then passes the request on
 * unchanged. Formatting runs inside runCatching, so a failure only logs a warning with the method
 * and URL and never stops the call.
 */
package com.dravaza.ai.network

import android.util.Log

import com.dravaza.ai.BuildConfig

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CurlLoggingInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Release builds write no request, with its credentials, to the log.
        if (BuildConfig.DEBUG) runCatching { CurlCommandFormatter.format(request) }
            .onSuccess { curlCommand -> Log.i(CURL_LOG_TAG, curlCommand) }
            .onFailure { error ->
                Log.w(CURL_LOG_TAG, "Unable to create cURL for ${request.method} ${request.url}", error)
            }

        return chain.proceed(request)
    }

    private companion object {
        const val CURL_LOG_TAG = "DravazaCurl"
    }
}
