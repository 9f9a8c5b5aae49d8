package com.dravaza.ai.network

/**
 * Unified result type for network requests
 *
 * Usage examples:
 * ```
 * when(val result = viewModel.getUserList(page)) {
 *     is ApiResult.Success -> { /* handle success data: result.data */ }
 *     is ApiResult.Error -> { /* handle error: result.code, result.message */ }
 *     is ApiResult.Loading -> { /* handle loading */ }
 * }
 * ```
 */
sealed class ApiResult<out T> {

    /** Success */
    data class Success<T>(val data: T) : ApiResult<T>()

    /** Failure: network exception or business-error code */
    data class Error(
        val code: Int = -1,
        val message: String
    ) : ApiResult<Nothing>()

    /** Loading (optional use) */
    data object Loading : ApiResult<Nothing>()

    // ===== Convenience extensions =====

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error
    val isLoading: Boolean get() = this is Loading

    /** Run action on success */
    inline fun onSuccess(action: (T) -> Unit): ApiResult<T> {
        if (this is Success) action(data)
        // Returning the same instance allows chaining, e.g. result.onSuccess { }.onError { }. Only
        // the matching branch runs.
        return this
    }

    /** Run action on failure */
    inline fun onError(action: (code: Int, message: String) -> Unit): ApiResult<T> {
        // An Error built without a code has -1, the same value as
        // ApiResponseParser.CODE_NETWORK_ERROR.
        if (this is Error) action(code, message)
        return this
    }

    /** Run action while loading */
    inline fun onLoading(action: () -> Unit): ApiResult<T> {
        // Loading is only ever set by callers; the parser never produces it.
        if (this is Loading) action()
        return this
    }

    /** Return data on success, null on failure */
    fun getOrNull(): T? = (this as? Success)?.data

    /** Return data on success, or the given default on failure */
    fun getOrDefault(default: @UnsafeVariance T): T = if (this is Success) data else default
}
