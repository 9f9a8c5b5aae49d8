/*
 * Holds a base URL that can be set once and read from any thread; initializeIfMissing succeeds
 * only for the first caller and returns false after that.
 */
package com.dravaza.ai.network

import java.util.concurrent.atomic.AtomicReference

import okhttp3.HttpUrl

class SessionBusinessBaseUrl {
    private val value = AtomicReference<HttpUrl?>(null)

    val current: HttpUrl?
        get() = value.get()

    fun initializeIfMissing(baseUrl: HttpUrl): Boolean = value.compareAndSet(null, baseUrl)
}
