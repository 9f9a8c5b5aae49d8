/*
 * Renders an OkHttp request as a single-line curl command for logging. The command holds the
 * method, the URL, the headers and the body when it can be read back as text. format snapshots the
 * body first, then appends each part through appendHeader and shellQuote. When the body was left
 * out, the command ends with a shell comment giving the reason.
 */
package com.dravaza.ai.network

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer

object CurlCommandFormatter {

    fun format(request: Request): String {
        val bodySnapshot = request.body?.let { requestBody ->
            snapshotBody(request, requestBody)
        }

        return buildString {
            append("curl --request ")
            append(shellQuote(request.method))
            append(" --url ")
            append(shellQuote(request.url.toString()))

            val contentType = request.body?.contentType()
            // The body's media type becomes a header only when the request has no explicit
            // Content-Type, so the header is not printed twice.
            if (contentType != null && request.header("Content-Type") == null) {
                appendHeader(this, "Content-Type", contentType.toString())
            }

            for (headerIndex in 0 until request.headers.size) {
                val headerName = request.headers.name(headerIndex)
                // Content-Length is dropped because curl sets it from the --data-raw text.
                if (headerName.equals("Content-Length", ignoreCase = true)) {
                    continue
                }
                appendHeader(this, headerName, request.headers.value(headerIndex))
            }

            bodySnapshot?.text?.let { bodyText ->
                append(" --data-raw ")
                append(shellQuote(bodyText))
            }

            bodySnapshot?.omissionReason?.let { reason ->
                append(" # request body omitted: ")
                append(reason)
            }
        }
    }

    /**
     * Returns either text or a reason, never both. Duplex and one-shot bodies are skipped because
     * writing them here would use up their single transmission. Encoded bodies are skipped because
     * their bytes are not readable text.
     */
    private fun snapshotBody(request: Request, requestBody: RequestBody): BodySnapshot {
        if (requestBody.isDuplex()) {
            return BodySnapshot(omissionReason = "duplex")
        }
        if (requestBody.isOneShot()) {
            return BodySnapshot(omissionReason = "one-shot")
        }

        val contentEncoding = request.header("Content-Encoding")
        if (!contentEncoding.isNullOrBlank() && !contentEncoding.equals("identity", ignoreCase = true)) {
            return BodySnapshot(omissionReason = "encoded as $contentEncoding")
        }

        val buffer = Buffer()
        requestBody.writeTo(buffer)

        if (!buffer.isProbablyUtf8()) {
            return BodySnapshot(omissionReason = "binary")
        }

        val charset: Charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return BodySnapshot(text = buffer.readString(charset))
    }

    private fun appendHeader(command: StringBuilder, name: String, value: String) {
        command.append(" --header ")
        command.append(shellQuote("$name: $value"))
    }

    /**
     * Wraps the value in single quotes and turns each inner quote into '"'"', so it's becomes
     * 'it'"'"'s' and the shell reads back the original text.
     */
    private fun shellQuote(value: String): String = "'${value.replace("'", "'\"'\"'")}'"

    /**
     * Peeks at no more than 16 code points without consuming the buffer. A control character that
     * is not whitespace, or a sequence cut off at the end (EOFException), marks the content as
     * binary.
     */
    private fun Buffer.isProbablyUtf8(): Boolean {
        return try {
            val source = peek()
            repeat(UTF8_CODE_POINT_SAMPLE_SIZE) {
                if (source.exhausted()) return true
                val codePoint = source.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    private data class BodySnapshot(
        val text: String? = null,
        val omissionReason: String? = null,
    )

    private const val UTF8_CODE_POINT_SAMPLE_SIZE = 16
}
