package com.dravaza.ai.config

import com.dravaza.ai.BuildConfig

/**
 * App settings. Each is read from a Java system property, with a default that points at this
 * machine, where the stand-in server answers.
 */
object AppConfig {
    /** Production build: the update link is the store download, not the web download. */
    val isProd: Boolean
        get() = System.getProperty("dravaza.prod", "false").toBoolean()

    /** Base URL of the config service, which names the business API in its answer. */
    val configBaseUrl: String
        get() = System.getProperty("dravaza.configBaseUrl", "http://127.0.0.1:8086/")

    val oneSignalAppId: String
        get() = System.getProperty("dravaza.oneSignalAppId", "00000000-0000-0000-0000-000000000000")

    val oneSignalRestApiKey: String
        get() = System.getProperty("dravaza.oneSignalRestApiKey", "")

    val buglyAppId: String
        get() = System.getProperty("dravaza.buglyAppId", "local")

    /** Headers of the config request, which goes out without the business interceptors. */
    fun getConfigHeader(): Map<String, String> = mapOf(
        "Accept" to "application/json",
        "platform" to "android",
        "packageName" to BuildConfig.APPLICATION_ID,
        "appVersion" to BuildConfig.VERSION_NAME,
    )
}
