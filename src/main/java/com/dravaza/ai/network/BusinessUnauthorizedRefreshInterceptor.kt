/*
 * Retries a request once with a refreshed bearer token when the server answers with a JSON body
 * whose code is 401. The first response is returned untouched in three cases: the path contains
 * login/, there is no Authorization token, or TokenRefreshManager yields no new token. Otherwise
 * that response is closed, the request is sent again with the new token, and the second response
 * is returned without further checks.
 */
package com.dravaza.ai.network

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

@Singleton
class BusinessUnauthorizedRefreshInterceptor @Inject constructor(
    private val tokenRefreshManager: TokenRefreshManager
) : Interceptor {

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
        private const val REFRESH_TOKEN_PATH = "login/refreshtoken"
        private const val LOGIN_PATH_SEGMENT = "login/"
        /**
         * Only the first 64 KiB of a body is inspected, so a code field beyond that is missed.
         */
        private const val MAX_PEEK_BYTES = 64 * 1024L
        /**
         * Matches the first "code" key anywhere in the text, including inside nested objects.
         * {"code":401,...} yields 401, and {"code":-1} yields -1.
         */
        private val BUSINESS_CODE_REGEX = Regex("\"code\"\\s*:\\s*(-?\\d+)")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!isBusinessUnauthorized(response) || shouldSkipRefresh(request)) {
            return response
        }

        val failedToken = extractBearerToken(request) ?: return response
        if (failedToken.isBlank()) {
            return response
        }

        val refreshedToken = tokenRefreshManager.refreshTokenBlocking(failedToken)
            ?: return response

        // Closing releases the first response's body and connection before the chain proceeds
        // again.
        response.close()
        return chain.proceed(withBearerToken(request, refreshedToken))
    }

    /**
     * An HTTP 401 status returns false here, so only a response under another status that carries
     * code 401 in its body triggers a refresh. peekBody copies the bytes, so the caller can still
     * read the original body. Any read or decode error counts as not unauthorized.
     */
    private fun isBusinessUnauthorized(response: Response): Boolean {
        if (response.code == HTTP_UNAUTHORIZED) {
            return false
        }
        if (response.body == null) {
            return false
        }
        return try {
            val snippet = response.peekBody(MAX_PEEK_BYTES).string()
            BUSINESS_CODE_REGEX.find(snippet)
                ?.groupValues
                ?.getOrNull(1)
                ?.toIntOrNull() == HTTP_UNAUTHORIZED
        } catch (e: Exception) {
            Timber.w(e, "Failed to inspect response for unauthorized code")
            false
        }
    }

    /**
     * Any path containing login/ is skipped, which also covers login/refreshtoken and
     * login/logout, so a refresh call cannot trigger another refresh.
     */
    private fun shouldSkipRefresh(request: Request): Boolean {
        val path = request.url.encodedPath
        return path.contains(REFRESH_TOKEN_PATH) || path.contains(LOGIN_PATH_SEGMENT)
    }

    /**
     * Strips a leading "Bearer ". A header without that prefix is returned whole, and a blank
     * result becomes null.
     */
    private fun extractBearerToken(request: Request): String? {
        val header = request.header("Authorization") ?: return null
        return header.removePrefix("Bearer ").takeIf { it.isNotBlank() }
    }

    /**
     * header() replaces any existing Authorization value rather than adding a second one.
     */
    private fun withBearerToken(request: Request, token: String): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }
}
