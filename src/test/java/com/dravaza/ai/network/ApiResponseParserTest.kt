/*
 * Checks how `ApiResponseParser` turns response envelopes and HTTP failures into `ApiResult`
 * values, and when it calls its global auth handlers. The handlers are static, so the constructor
 * points them at recorders that append to this instance's `events` list. `tearDown` clears them so
 * later tests are not notified.
 */
package com.dravaza.ai.network

import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiResponseParserTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    init {
        ApiResponseParser.unauthorizedHandler = { events += "401" }
        ApiResponseParser.loginOnOtherDeviceHandler = { events += "other-device" }
    }

    @After
    fun tearDown() {
        ApiResponseParser.unauthorizedHandler = null
        ApiResponseParser.loginOnOtherDeviceHandler = null
    }

    @Test
    fun successAndBusinessErrorEnvelopes() = runBlocking {
        // Code 1 is success, and the data is passed through unchanged.
        assertEquals(ApiResult.Success("ok"), ApiResponseParser.parse { BaseResponse(code = 1, data = "ok") })
        // Code 0 (missing) is a failure; without a translation the backend message is shown.
        assertEquals(ApiResult.Error(0, "nope"), ApiResponseParser.parse { BaseResponse<String>(code = 0, message = "nope") })
        assertEquals(ApiResult.Error(2001, "bad"), ApiResponseParser.parseAction { BaseResponse(code = 2001, message = "bad") })
        // Success without data is a parse error on the non-null path.
        assertEquals(ApiResponseParser.CODE_PARSE_ERROR, (ApiResponseParser.parseNonNull({ BaseResponse<String>(code = 1) }) as ApiResult.Error).code)
        // Code 3 fires only the other-device handler. The result is discarded because only the
        // event is checked.
        ApiResponseParser.parse { BaseResponse<String>(code = 3, message = "elsewhere") }
        assertEquals(listOf("other-device"), events)
    }

    @Test
    fun unauthorizedEnvelopeAndHttp401NotifyUnlessSuppressed() = runBlocking {
        // A 401 in the body keeps 401 as the error code.
        val business = ApiResponseParser.parse { BaseResponse<String>(code = 401, message = "expired") }
        assertEquals(401, (business as ApiResult.Error).code)
        val http = ApiResponseParser.parse<String> {
            throw HttpException(Response.error<String>(401, "{}".toResponseBody()))
        }
        assertEquals(401, (http as ApiResult.Error).code)
        // With `notifyGlobalAuthEvents` false this 401 adds no event, so exactly the two "401"
        // entries from the calls above remain.
        ApiResponseParser.parseNonNull({ BaseResponse<String>(code = 401) }, notifyGlobalAuthEvents = false)
        assertEquals(listOf("401", "401"), events)
        val server = ApiResponseParser.parse<String> {
            throw HttpException(Response.error<String>(500, "{}".toResponseBody()))
        }
        // An HTTP 500 maps to the generic `CODE_HTTP_ERROR`, not to its own status.
        assertEquals(ApiResponseParser.CODE_HTTP_ERROR, (server as ApiResult.Error).code)
    }
}
