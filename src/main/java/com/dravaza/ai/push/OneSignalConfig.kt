/*
 * Reads the OneSignal credentials from AppConfig on every access.
 */
package com.dravaza.ai.push

import com.dravaza.ai.config.AppConfig

object OneSignalConfig {
    val appId: String
        get() = AppConfig.oneSignalAppId

    val restApiKey: String
        get() = AppConfig.oneSignalRestApiKey
}
