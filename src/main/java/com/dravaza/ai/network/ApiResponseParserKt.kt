package com.dravaza.ai.network

/**
 * Extension: convert BaseResponse to ApiResult
 */
fun <T> BaseResponse<T>.toApiResult(): ApiResult<T> =
    ApiResponseParser.parseResponse(this)
