package com.dravaza.ai.network

import com.dravaza.ai.auth.LoginRequiredNotifier

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * Inspects JSON responses for `LoginOnOtherDevice` (business code `3`) and
 * notifies [LoginRequiredNotifier] when it is found.
 *
 * Detection is best-effort — if anything goes wrong the response is returned
 * untouched. Only a bounded prefix of the body is peeked.
 */
@Singleton
class LoginOnOtherDeviceInterceptor @Inject constructor(
    private val loginRequiredNotifier: LoginRequiredNotifier,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.body == null) return response

        try {
            val peeked = response.peekBody(MAX_PEEK_BYTES).string()
            if (peeked.isNotBlank() && isLoginOnOtherDeviceCode(peeked)) {
                Timber.w("LoginOnOtherDevice (code=3) from %s", chain.request().url.encodedPath)
                loginRequiredNotifier.notifyLoginOnOtherDevice()
            }
        } catch (error: Exception) {
            // Detection failures never affect the returned response.
            Timber.w(error, "Failed to inspect response for LoginOnOtherDevice")
        }
        return response
    }

    private fun isLoginOnOtherDeviceCode(body: String): Boolean {
        val code = CODE_REGEX.find(body)?.groupValues?.getOrNull(1)?.toIntOrNull()
        return code == LOGIN_ON_OTHER_DEVICE_CODE
    }

    companion object {
        private const val LOGIN_ON_OTHER_DEVICE_CODE = 3
        private const val MAX_PEEK_BYTES = 64 * 1024L
        private val CODE_REGEX = Regex("\"code\"\\s*:\\s*(-?\\d+)")
    }
}
