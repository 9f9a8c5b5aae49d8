package com.dravaza.ai.network

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers an HTTP 401 by refreshing the access token through [TokenRefreshManager] and retrying
 * once with the new token. Login and refresh calls, and requests sent without a token, are not
 * retried.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val tokenRefreshManager: TokenRefreshManager
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // A retried request that still gets 401 is given up on.
        if (response.priorResponse != null) return null
        if (request.url.encodedPath.contains("login/")) return null
        val failedToken = request.header("Authorization")?.removePrefix("Bearer ")
            ?.takeIf { it.isNotBlank() } ?: return null
        val newToken = tokenRefreshManager.refreshTokenBlocking(failedToken) ?: return null
        return request.newBuilder().header("Authorization", "Bearer $newToken").build()
    }
}
