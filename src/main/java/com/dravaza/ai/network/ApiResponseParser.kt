package com.dravaza.ai.network

import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.otp.TotpTimeSync
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Unified network response parser
 *
 * Features:
 * 1. Unified wrapping of network exceptions
 * 2. Parse business error codes, obtain localized messages from LanguageManager
 * 3. Intercept code == 401, trigger auth-invalidated callback
 * 4. Intercept code == 3, trigger login-on-other-device callback
 *
 * Error message lookup rules:
 * - Backend code, e.g. 401 -> get `E401` from LanguageManager
 * - Backend code, e.g. 2001 -> get `E2001` from LanguageManager
 * - Backend code, e.g. 3 -> get `E3` from LanguageManager
 * - When backend gives `message = E401`, use LanguageManager translation first
 * - If no translation exists and the code is greater than 1, fall back to `E9999`
 *
 * Backend message: fallback shown when the value is not an `E{code}` business key
 */
object ApiResponseParser {

    /**
     * Handlers may be set on one thread and read by whichever thread runs a network call; volatile
     * makes the latest assignment visible there.
     */
    @Volatile
    var unauthorizedHandler: (() -> Unit)? = null

    @Volatile
    var loginOnOtherDeviceHandler: (() -> Unit)? = null

    private fun notifyUnauthorized() = unauthorizedHandler?.invoke()
    private fun notifyLoginOnOtherDevice() = loginOnOtherDeviceHandler?.invoke()

    private fun handleBusinessFailure(code: Int, notifyGlobalAuthEvents: Boolean = true) {
        // When disabled, only the callbacks are skipped; the Error result still carries the
        // original code.
        if (!notifyGlobalAuthEvents) return
        when (code) {
            CODE_LOGIN_ON_OTHER_DEVICE -> notifyLoginOnOtherDevice()
            CODE_UNAUTHORIZED -> notifyUnauthorized()
        }
    }

    private val ERROR_KEY_PATTERN = Regex("^E\\d+$")

    /**
     * Resolve the display message for a failed backend response.
     *
     * Priority: LanguageManager `E{code}` -> [fallback] is `E\d+` and translatable -> `E9999` (code > 1)
     * -> [fallback] as given.
     *
     * @param fallback message returned when no translation is found
     */
    fun resolveErrorMessage(
        code: Int,
        fallback: String = ""
    ): String {
        // A code-specific key wins over everything else, e.g. code 2001 looks up "E2001" before
        // the backend message is considered.
        languageOrNull("E$code")?.let { return it }

        val message = fallback.trim()
        // The anchored pattern only accepts a bare key such as "E401"; text like "E401 expired" is
        // kept as plain fallback. Trimming first lets " E401 " still match.
        if (ERROR_KEY_PATTERN.matches(message)) {
            languageOrNull(message)?.let { return it }
        }

        // Local codes are all negative, so they never get the generic E9999 text. Codes 0 and 1
        // are excluded too. Only backend failures above 1 use it.
        if (code > 1) {
            languageOrNull(KEY_UNKNOWN_ERROR)?.let { return it }
        }
        // The untrimmed fallback is returned, and it may be empty.
        return fallback
    }

    private fun languageOrNull(key: String): String? {
        val v = LanguageManager.getString(key)
        // A blank translation counts as missing, so lookup moves on to the next source.
        return v.takeIf { it.isNotBlank() }
    }

    /**
     * HTTP call + parse Data (internally unwraps BaseResponse)
     *
     * Usage:
     * ```
     * val response = ApiResponseParser.parse { api.getUserList(page) }
     * ```
     *
     * @param apiCall HTTP request lambda
     */
    suspend fun <T> parse(apiCall: suspend () -> BaseResponse<T>): ApiResult<T> {
        return try {
            val response = apiCall()
            syncServerTime(response)
            parseResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ApiResponseParser: network call failed")
            // handleException tests the timeout, connect and unknown-host exceptions before the
            // general IOException branch, because all three are IOExceptions.
            handleException(e)
        }
    }

    /**
     * HTTP call + parse Data, with non-null Data guarantee
     * Used when `data` is a non-nullable type
     *
     * @param apiCall HTTP request lambda
     */
    suspend fun <T> parseNonNull(
        apiCall: suspend () -> BaseResponse<T>,
        nullDataMessage: String = "Response data is null",
        notifyGlobalAuthEvents: Boolean = true
    ): ApiResult<T> {
        return try {
            val response = apiCall()
            syncServerTime(response)
            // A successful response with null data becomes a parse error (-4). No global auth
            // callback fires for it.
            if (response.isSuccess()) {
                response.data?.let { ApiResult.Success(it) }
                    ?: ApiResult.Error(CODE_PARSE_ERROR, nullDataMessage)
            } else {
                // Only this path lets callers suppress callbacks; parse and parseAction always
                // notify.
                businessError(response.code, response.message, notifyGlobalAuthEvents)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ApiResponseParser: network call failed")
            handleException(e, notifyGlobalAuthEvents)
        }
    }

    /**
     * HTTP call + parse business success/failure only (Data may be null)
     * Used for endpoints like send-verification-code where the Data body is irrelevant
     *
     * Usage:
     * ```
     * ApiResponseParser.parseAction { api.sendVerificationCode(body) }
     * ```
     *
     * @param apiCall HTTP request lambda
     */
    suspend fun parseAction(apiCall: suspend () -> BaseResponse<Any>): ApiResult<Unit> {
        return try {
            val response = apiCall()
            syncServerTime(response)
            if (response.isSuccess()) {
                // Data is ignored on success, even when null.
                ApiResult.Success(Unit)
            } else {
                businessError(response.code, response.message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ApiResponseParser: action call failed")
            handleException(e)
        }
    }

    /**
     * Direct response parse (when `response` is already obtained, internally unwraps BaseResponse)
     */
    fun <T> parseResponse(response: BaseResponse<T>): ApiResult<T> {
        syncServerTime(response)
        return if (response.isSuccess()) {
            ApiResult.Success(response.data as T)
        } else {
            businessError(response.code, response.message)
        }
    }

    /**
     * Calibrate TOTP clock from the server-provided timestamp.
     */
    private fun syncServerTime(response: BaseResponse<*>) {
        TotpTimeSync.recordServerTimeIfAvailable(response.timeStamp)
    }

    private fun businessError(
        code: Int,
        backendMessage: String,
        notifyGlobalAuthEvents: Boolean = true
    ): ApiResult.Error {
        // Callbacks run synchronously on the calling thread, before logging and message lookup.
        handleBusinessFailure(code, notifyGlobalAuthEvents)
        Timber.w("ApiResponseParser: business error, code=$code, message=$backendMessage")
        return ApiResult.Error(
            code = code,
            message = resolveErrorMessage(code, backendMessage)
        )
    }

    /**
     * Map a thrown exception to an [ApiResult.Error]
     */
    private fun handleException(e: Exception, notifyGlobalAuthEvents: Boolean = true): ApiResult.Error = when (e) {
        is java.net.SocketTimeoutException -> ApiResult.Error(
            code = CODE_TIMEOUT,
            message = "Request timed out, please try again"
        )
        is java.net.ConnectException, is java.net.UnknownHostException -> ApiResult.Error(
            code = CODE_NETWORK_ERROR,
            message = "Network unavailable, please check your connection"
        )
        is retrofit2.HttpException -> {
            // HTTP 401 is mapped to the business code 401, so callers and isGlobalAuthError treat
            // both kinds of unauthorized alike.
            if (e.code() == 401) {
                if (notifyGlobalAuthEvents) notifyUnauthorized()
                ApiResult.Error(
                    code = CODE_UNAUTHORIZED,
                    message = resolveErrorMessage(CODE_UNAUTHORIZED, fallback = "Unauthorized")
                )
            } else {
                // Every other HTTP status collapses to -3; the status survives only in the
                // message, e.g. "Server error (500)".
                ApiResult.Error(
                    code = CODE_HTTP_ERROR,
                    message = "Server error (${e.code()})"
                )
            }
        }
        is com.google.gson.JsonParseException, is com.google.gson.JsonSyntaxException -> ApiResult.Error(
            code = CODE_PARSE_ERROR,
            message = "Data parsing error"
        )
        is java.io.IOException -> ApiResult.Error(
            code = CODE_NETWORK_ERROR,
            message = "Network error, please try again"
        )
        else -> ApiResult.Error(
            code = CODE_UNKNOWN_ERROR,
            message = resolveErrorMessage(CODE_UNKNOWN_ERROR, e.message ?: "Unknown error")
        )
    }

    /**
     * Whether [code] is a global auth error code
     */
    fun isGlobalAuthError(code: Int): Boolean {
        // Local negative codes are never global auth errors.
        return code == CODE_UNAUTHORIZED || code == CODE_LOGIN_ON_OTHER_DEVICE
    }

    // ===== Local network error codes (non-business codes, IO exceptions generated locally) =====

    /** Network error */
    const val CODE_NETWORK_ERROR = -1

    /** Request timed out */
    const val CODE_TIMEOUT = -2

    /** Server HTTP error */
    const val CODE_HTTP_ERROR = -3

    /** Data parse error */
    const val CODE_PARSE_ERROR = -4

    /** Unknown error */
    const val CODE_UNKNOWN_ERROR = -99

    /** Generic error message key used when no code-specific translation exists; see [resolveErrorMessage]. */
    private const val KEY_UNKNOWN_ERROR = "E9999"

    // ===== Global business error codes (trigger global callbacks) =====

    /** Auth expired */
    const val CODE_UNAUTHORIZED = 401

    /** Logged on another device */
    const val CODE_LOGIN_ON_OTHER_DEVICE = 3
}
