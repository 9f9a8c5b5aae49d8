/*
 * Builds the business API base URL from client config and moves each request's path, query and
 * fragment onto it.
 */
package com.dravaza.ai.network

import com.dravaza.ai.model.ClientConfigModel
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal object BusinessApiUrl {
    const val RETROFIT_PLACEHOLDER_BASE_URL = "https://localhost/"

    /**
     * Returns null when apiUrl is blank or unparsable. It also returns null when the version is
     * blank after trimming spaces, slashes and one leading v or V. Otherwise a base path / with
     * version "/v2/" becomes /rest/v2/api/, and the final empty segment gives the trailing slash.
     */
    fun resolve(config: ClientConfigModel): HttpUrl? {
        val apiUrl = config.apiUrl?.trim()?.takeIf { it.isNotBlank() } ?: return null
        val baseUrl = apiUrl.toHttpUrlOrNull() ?: return null

        val apiVersion = config.apiVersion
            ?.trim()
            ?.trim('/')
            ?.removePrefix("v")
            ?.removePrefix("V")
            ?.takeIf { it.isNotBlank() }
            ?: return null

        return baseUrl.newBuilder()
            .encodedQuery(null)
            .fragment(null)
            .addPathSegment("rest")
            .addPathSegment("v$apiVersion")
            .addPathSegment("api")
            .addPathSegment("")
            .build()
    }

    /**
     * Appends the request path, minus its leading slash, to the base path, so the base must end in
     * /. For example, /rest/v2/api/ plus /share/sharelist gives /rest/v2/api/share/sharelist, and
     * the request's query and fragment are kept.
     */
    internal fun replaceBaseUrl(baseUrl: HttpUrl, requestUrl: HttpUrl): HttpUrl {
        val encodedSuffix = requestUrl.encodedPath.removePrefix("/")
        val encodedPath = if (encodedSuffix.isEmpty()) {
            baseUrl.encodedPath
        } else {
            baseUrl.encodedPath + encodedSuffix
        }

        return baseUrl.newBuilder()
            .encodedPath(encodedPath)
            .encodedQuery(requestUrl.encodedQuery)
            .fragment(requestUrl.fragment)
            .build()
    }
}
