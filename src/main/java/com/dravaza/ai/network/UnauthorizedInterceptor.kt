package com.dravaza.ai.network

import com.dravaza.ai.auth.LoginRequiredNotifier
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An HTTP 401 that reaches the app after [TokenAuthenticator] could not refresh means the session
 * is over: a request sent with a token reports token expiry through [LoginRequiredNotifier].
 * Login calls are left to their screens.
 */
@Singleton
class UnauthorizedInterceptor @Inject constructor(
    private val loginRequiredNotifier: LoginRequiredNotifier
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The request the response answers carries the headers every interceptor added.
        val sent = response.request
        if (response.code == 401 &&
            !sent.url.encodedPath.contains("login/") &&
            sent.header("Authorization") != null
        ) {
            loginRequiredNotifier.notifyTokenExpired()
        }
        return response
    }
}
