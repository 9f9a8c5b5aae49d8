/*
 * Fetches the Android client config from ConfigApiService, caches it through ConfigManager, and
 * then syncs the resource packs it lists through ResourcePackManager. On a successful fetch, a
 * cache save that throws or returns false turns the result into an error with code -2, and the
 * resource sync is skipped. On a failed fetch, the cache is restored from disk and its image index
 * rebuilt. Resources are then synced from the cached config, and the original error is still
 * returned. In either path, resource sync failures are only logged and never change the result.
 */
package com.dravaza.ai.repository

import android.content.Context
import com.dravaza.ai.BuildConfig
import com.dravaza.ai.config.AppConfig
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.config.ResourcePackManager
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.ConfigType
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.ConfigApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ConfigRepository @Inject constructor(
    private val configApiService: ConfigApiService,
    private val configManager: ConfigManager,
    private val resourcePackManager: ResourcePackManager,
    @ApplicationContext private val context: Context,
) {

    /** 配置中无有效业务 API 地址时返回的错误码 */
    private companion object {
        const val INVALID_CONFIG_CODE = -2
    }

    /**
     * Reads the config ConfigManager currently holds; nothing is fetched here.
     */
    val latestConfig: ClientConfigModel?
        get() = configManager.config

    /** 应用版本名，缺省时从 PackageInfo 读取 */
    fun appVersionName(): String = resolveAppVersion()

    /** 展示用版本：V1.0.6 */
    fun appVersionLabel(): String = "V${appVersionName()}"

    /**
     * 拉取配置并同步 resources 中的资源包。
     * 失败时保留磁盘缓存配置；资源下载失败不影响返回成功的 config 拉取结果。
     */
    suspend fun fetchConfigAndSyncResources(): ApiResult<ClientConfigModel> {
        val version = resolveAppVersion()
        val header = AppConfig.getConfigHeader()
        Timber.d("ConfigRepository.fetchConfig version=$version")

        when (val result = ApiResponseParser.parseNonNull(
            { configApiService.getConfig(header, version, ConfigType.ANDROID) },
        )) {
            is ApiResult.Success -> {
                // A save that throws and a save that returns false are handled the same way, and
                // both lead to the INVALID_CONFIG_CODE error.
                val saved = runCatching { configManager.saveConfig(result.data) }
                    .onFailure { Timber.e(it, "Config cache write failed") }
                    .getOrDefault(false)
                if (!saved) {
                    return ApiResult.Error(INVALID_CONFIG_CODE, "Config response has no valid business API URL")
                }
                // Sync runs only after a successful save, so a failed sync never undoes the cached
                // config.
                try {
                    resourcePackManager.syncResources(result.data.resources.orEmpty())
                } catch (e: Exception) {
                    Timber.e(e, "Resource sync failed after config fetch")
                }
                return result
            }
            is ApiResult.Error -> {
                Timber.w("Config fetch failed: ${result.code} ${result.message}, use cache")
                // The disk copy is reloaded before the image index is rebuilt and before
                // configManager.config is read for the fallback sync.
                configManager.restoreFromDisk()
                configManager.rebuildImageIndex()
                configManager.config?.let { cached ->
                    try {
                        resourcePackManager.syncResources(cached.resources.orEmpty())
                    } catch (e: Exception) {
                        Timber.e(e, "Resource sync failed from cache")
                    }
                }
                return result
            }
            // Loading passes through unchanged, with no caching or sync.
            ApiResult.Loading -> return result
        }
    }

    /**
     * Prefers a non-blank BuildConfig.VERSION_NAME, then the installed package's versionName, and
     * falls back to "1.0.0" if that is null or the lookup throws.
     */
    private fun resolveAppVersion(): String {
        val fromBuild = BuildConfig.VERSION_NAME.takeIf { it.isNotBlank() }
        if (fromBuild != null) return fromBuild
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        } catch (e: Exception) {
            Timber.w(e, "resolveAppVersion PackageManager failed")
            "1.0.0"
        }
    }
}
