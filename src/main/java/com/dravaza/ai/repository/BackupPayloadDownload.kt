/*
 * Returns a response body's content type, or an empty string when it has none, with its full
 * bytes, closing the body afterward.
 */
package com.dravaza.ai.repository

import okhttp3.ResponseBody

internal fun readBackupPayload(body: ResponseBody): Pair<String, ByteArray> = body.use { responseBody ->
    val contentType = responseBody.contentType()
    contentType?.toString().orEmpty() to responseBody.bytes()
}
