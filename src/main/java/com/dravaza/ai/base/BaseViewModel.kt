package com.dravaza.ai.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    // ─── Loading State ──────────────────────────────────────
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private var loadingCount = 0

    // ─── Error State ────────────────────────────────────────
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * Safe coroutine launcher with:
     * - Automatic try/catch via CoroutineExceptionHandler
     * - Automatic loading state management
     */
    protected fun launch(
        showLoading: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The block catches every Exception itself, so this handler is left with throwables that
        // are not Exception, such as Error.
        viewModelScope.launch(exceptionHandler) {
            // A counter tracks overlapping launches, so the flag clears only when the last one finishes.
            if (showLoading) { loadingCount++; _isLoading.value = true }
            try {
                block()
            } catch (e: Exception) {
                Timber.e(e, "Launch block error")
                // A fixed fallback text means an exception with no message still shows as an error.
                _errorMessage.value = e.message ?: "Unknown error"
            } finally {
                if (showLoading) _isLoading.value = --loadingCount > 0
            }
        }
    }

    /**
     * Run an API call and wrap its outcome in a [Result].
     */
    protected suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): Result<T> {
        return try {
            // Only Exception other than cancellation becomes a failure, so an Error or a cancellation reaches the caller.
            Result.success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "API call failed")
            Result.failure(e)
        }
    }

    /**
     * Convert a [BaseResponse] into a typed [ApiResult].
     */
    protected suspend fun <T> safeApiParse(
        apiCall: suspend () -> BaseResponse<T>
    ): ApiResult<T> {
        return ApiResponseParser.parse(apiCall)
    }

    /**
     * Non-nullable variant — data must not be null.
     */
    protected suspend fun <T> safeApiParseNonNull(
        apiCall: suspend () -> BaseResponse<T>,
        nullDataMessage: String = "Response data is null"
    ): ApiResult<T> {
        return ApiResponseParser.parseNonNull(apiCall, nullDataMessage)
    }

    /**
     * Global coroutine exception handler.
     */
    protected val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Coroutine exception")
        // A fixed fallback text means a throwable with no message still shows as an error.
        _errorMessage.value = throwable.message ?: "Unknown error"
        _isLoading.value = false
    }

    fun clearError() {
        _errorMessage.value = null
    }

    fun reportError(message: String) {
        _errorMessage.value = message
    }
}
