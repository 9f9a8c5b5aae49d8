/*
 * Keeps the app's client configuration both in memory and in a DataStore preferences file, and
 * exposes its fields as getters that fall back to empty values. It also tracks resource files
 * downloaded to disk. saveConfig checks a model through BusinessApiUrl, writes it as JSON, then
 * updates the in-memory copy and offers the resolved business URL to SessionBusinessBaseUrl.
 * restoreFromDisk repeats the same steps from the stored JSON at startup. A second stored JSON
 * map, from resource name to hash, lets callers use needsResourceUpdate to decide whether to
 * re-download, and setResourceHash records the new hash afterwards. Downloaded images under
 * assetRoot are found through an index keyed by lowercase file name, which is rebuilt at
 * construction and patched whenever a disk lookup hits.
 */
package com.dravaza.ai.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.ConfigResourceModel
import com.dravaza.ai.model.UpdateType
import com.dravaza.ai.network.BusinessApiUrl
import com.dravaza.ai.network.SessionBusinessBaseUrl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl
import timber.log.Timber

/**
 * 配置本地仓库（单例）。
 *
 *  - 内存缓存 + DataStore 持久化，冷启动时 restoreFromDisk 即可恢复上次保存的配置。
 *  - [businessBaseUrl] 由 [BusinessApiUrl] 根据配置解析，本进程首次采用后锁定。
 *  - [assetRoot] 下载资源的落盘根目录。
 */
@Singleton
class ConfigManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson
) {
    private val dataStore: DataStore<Preferences> = getConfigDataStore(context)
    private val sessionBusinessBaseUrl = SessionBusinessBaseUrl()

    /** 内存缓存：业务侧读它就行，取不到去 [restoreFromDisk]。 */
    @Volatile private var cached: ClientConfigModel? = null
    /**
     * Stays null until restoreFromDisk or saveConfig has parsed or accepted a model.
     */
    val config: ClientConfigModel? get() = cached

    /** 常用 URL / 版本的便捷取数：保证取值永远不会 NPE（没配置返回空串）。 */
    val businessBaseUrl: HttpUrl? get() = sessionBusinessBaseUrl.current
    /** 本次进程业务 URL 是否已锁定。 */
    val hasBusinessBaseUrl: Boolean get() = sessionBusinessBaseUrl.current != null
    /**
     * apiUrl always reads the latest cached model. businessBaseUrl instead comes from
     * sessionBusinessBaseUrl, so after a later save the two can differ.
     */
    val apiUrl: String get() = cached?.apiUrl.orEmpty()
    val apiVersion: String get() = cached?.apiVersion.orEmpty()

    /** 资源服务地址。 */
    val imageUrl: String get() = cached?.imageUrl.orEmpty()
    /** app 资源地址根前缀。 */
    val appResourceUrl: String get() = cached?.appResourceUrl.orEmpty()
    val appDownloadUrl: String get() = cached?.appDownloadUrl.orEmpty()
    val appWebDownloadUrl: String get() = cached?.appWebDownloadUrl.orEmpty()
    /** 隐私政策页：base + "/privacypolicy_<语言>.html"（如 privacypolicy_en.html）。 */
    val privacyPolicyUrl: String
        get() = buildLocalizedPolicyUrl(cached?.privacyPolicyUrl, PAGE_PRIVACY_POLICY)
    /** 用户协议页：base + "/termsofservice_<语言>.html"（如 termsofservice_en.html）。 */
    val userAgreementUrl: String
        get() = buildLocalizedPolicyUrl(cached?.userAgreementUrl, PAGE_TERMS_OF_SERVICE)
    val officialWebsiteUrl: String get() = cached?.officialWebsiteUrl.orEmpty()
    val updateContent: String get() = cached?.updateContent.orEmpty()
    /**
     * Falls back to UpdateType.NONE when there is no config or the field is null.
     */
    val isUpdate: Int get() = cached?.isUpdate ?: UpdateType.NONE
    val isSandBox: Boolean get() = cached?.isSandBox ?: false
    val resources: List<ConfigResourceModel> get() = cached?.resources.orEmpty()
    /**
     * Is true only when maintenance is present and its flag is exactly true; a null at either
     * level gives false.
     */
    val isMaintenance: Boolean get() = cached?.maintenance?.isMaintenance == true

    /**
     * 更新地址：生产环境用 [appDownloadUrl]，否则用 [appWebDownloadUrl]。
     */
    fun resolveAppUpdateUrl(): String {
        // AppConfig.isProd is read on every call, so the choice is not cached.
        return if (AppConfig.isProd) appDownloadUrl else appWebDownloadUrl
    }

    /** 拼本地化静态页 URL：policy base + "/<page>_<lang>.html"，如 privacypolicy_zh-hans.html。已是 .html 则原样返回，缺 base 返回空串。 */
    private fun buildLocalizedPolicyUrl(baseUrl: String?, pagePrefix: String): String {
        val base = baseUrl?.trim().orEmpty()
        if (base.isBlank()) return ""
        // A base that already names a page is returned as is. Example: "a/terms.HTML" matches
        // because the check ignores case.
        if (base.endsWith(".html", ignoreCase = true)) return base
        // Trailing slashes are trimmed so no double slash appears. Example: "a/b/" with the
        // English locale gives "a/b/privacypolicy_en.html".
        return "${base.trimEnd('/')}/${pagePrefix}_${policyLangSuffix()}.html"
    }

    /** App 内语言 -> 文件后缀：en / zh-hans / zh-hant，其余回退 en。 */
    private fun policyLangSuffix(): String {
        // The locale is lowercased before matching, so "zh-Hans" gives zh-hans, while "fr" or
        // plain "zh" gives en.
        return when (LanguageManager.currentLocale.lowercase()) {
            "zh-hans" -> "zh-hans"
            "zh-hant" -> "zh-hant"
            else -> "en"
        }
    }

    /**
     * 从磁盘读配置到内存。构造时会先调一次。
     * 找不到（空）等于没配置，直接返回，调用侧自己判空。
     */
    suspend fun restoreFromDisk() {
        // first() takes one snapshot of the current preferences; it does not keep observing them.
        val raw = dataStore.data.first()[KEY_CLIENT_CONFIG_JSON]
        if (raw.isNullOrBlank()) return
        // If the JSON cannot be parsed, the failure is only logged and cached keeps whatever it
        // held before.
        runCatching { gson.fromJson(raw, ClientConfigModel::class.java) }
            .onSuccess { model ->
                cached = model
                val business = BusinessApiUrl.resolve(model)
                if (business != null) {
                    adoptBusinessBaseUrlIfMissing(business)
                    Timber.d("ConfigManager restored from disk, businessBaseUrl=$business")
                } else {
                    Timber.w("Cached config has no valid business API URL")
                }
            }
            .onFailure { Timber.e(it, "ConfigManager restore failed") }
    }

    /**
     * 保存基础配置到 DataStore + 更新内存。
     * 业务 URL 只在本进程尚未锁定时采用。
     * @return 配置是否可用（能拼出合法的业务 URL）；不可用时不保存。
     */
    suspend fun saveConfig(model: ClientConfigModel): Boolean {
        val business = BusinessApiUrl.resolve(model)
        // An invalid config is neither persisted nor cached, so the previous state stays in place.
        if (business == null) {
            Timber.e("ConfigManager rejected config with invalid apiUrl/apiVersion")
            return false
        }
        // The disk write comes first. If edit throws, the in-memory copy and the business URL are
        // left unchanged.
        dataStore.edit { it[KEY_CLIENT_CONFIG_JSON] = gson.toJson(model) }
        cached = model
        adoptBusinessBaseUrlIfMissing(business)
        Timber.d("ConfigManager cached next config, businessBaseUrl=$business, resources=${model.resources?.size ?: 0}")
        return true
    }

    /** 本进程尚未锁定业务 URL 时采用 [baseUrl]。 */
    private fun adoptBusinessBaseUrlIfMissing(baseUrl: HttpUrl) {
        if (sessionBusinessBaseUrl.initializeIfMissing(baseUrl)) {
            Timber.i("Business API URL locked for this process: $baseUrl")
        }
    }

    /** 读本地已记录的资源 hash 表，用来跟服务端 hash 比对判断要不要重下；解析失败返回空表。 */
    suspend fun getResourceHashes(): Map<String, String> {
        // A missing key means no resource has been recorded yet.
        val raw = dataStore.data.first()[KEY_RESOURCE_HASHES_JSON] ?: return emptyMap()
        val type = object : TypeToken<Map<String, String>>() {}.type
        // JSON that parses to null and JSON that fails to parse both give an empty map.
        return runCatching { gson.fromJson<Map<String, String>>(raw, type) ?: emptyMap() }.getOrDefault(emptyMap())
    }

    /** 把某个资源的 hash 写进缓存，下次比对用。 */
    suspend fun setResourceHash(resourceName: String, hash: String) {
        // The whole map is loaded, one entry is replaced, and the whole map is rewritten. If the
        // stored JSON was unreadable, only this entry survives.
        val map = getResourceHashes().toMutableMap().apply { put(resourceName, hash) }
        dataStore.edit { it[KEY_RESOURCE_HASHES_JSON] = gson.toJson(map) }
    }

    /**
     * 本地没有 hash → 得下；本地 hash 跟服务端不一致 → 也要重下。
     */
    fun needsResourceUpdate(resourceName: String, serverHash: String, localHashes: Map<String, String>): Boolean {
        val local = localHashes[resourceName]
        // Example: a local value of null or "" returns true; "abc" against "abc" returns false.
        // Callers pass the map in, so one getResourceHashes read can serve many checks.
        return local.isNullOrBlank() || local != serverHash
    }

    /**
     * 扫描 [assetRoot] 建立图片索引（小写文件名 → 文件），供 [findRemoteImage] 查找。
     */
    fun rebuildImageIndex() {
        // Clearing first drops entries for deleted files; if the root is missing, the index stays
        // empty.
        imageIndex.clear()
        if (!assetRoot.exists()) return
        // The walk is recursive. When files in different subdirectories share a lowercase name,
        // the one visited last wins.
        assetRoot.walkTopDown()
            .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
            .forEach { f -> imageIndex[f.name.lowercase()] = f }
        Timber.d("ConfigManager image index size=${imageIndex.size}")
    }

    /**
     * 按文件名（小写）查找已下载的图片资源。找不到返回 null。
     */
    fun findRemoteImage(imageName: String): File? {
        // The key is the last path segment, lowercased. Example: "image/Foo.PNG" gives "foo.png".
        val key = imageName.substringAfterLast('/').lowercase()
        if (key.isBlank()) return null
        // An index entry whose file no longer exists is skipped, and the lookup falls through to
        // the directory scan.
        imageIndex[key]?.takeIf { it.exists() }?.let { return it }
        // 索引未命中时按子目录顺序查磁盘，命中则补回索引
        IMAGE_DIR_CANDIDATES.forEach { dir ->
            val f = File(File(assetRoot, dir), key)
            if (f.isFile) { imageIndex[key] = f; return f }
            // Tries the name as given, with any leading "image/" removed, so a file stored in
            // mixed case or in a subfolder can still match. Example: "image/sub/Foo.png" under
            // "img" gives img/sub/Foo.png.
            val rel = File(File(assetRoot, dir), imageName.removePrefix("image/"))
            if (rel.isFile) { imageIndex[key] = rel; return rel }
        }
        // Misses are not recorded, so every later call checks the disk again.
        return null
    }

    /** 下载资源落盘根目录（filesDir/assetfiles）。 */
    val assetRoot: File = File(context.filesDir, ASSET_DIR_NAME)

    /** 小写文件名 → 本地 File。 */
    private val imageIndex = ConcurrentHashMap<String, File>()

    companion object {
        private const val PAGE_PRIVACY_POLICY = "privacypolicy"
        private const val PAGE_TERMS_OF_SERVICE = "termsofservice"

        private const val ASSET_DIR_NAME = "assetfiles"

        // Both keys hold JSON strings that are encoded and decoded with the injected Gson.
        private val KEY_CLIENT_CONFIG_JSON = stringPreferencesKey("client_config_json")
        private val KEY_RESOURCE_HASHES_JSON = stringPreferencesKey("resource_hashes_json")

        /** 图片资源常见扩展，[rebuildImageIndex] 只索引这些。 */
        private val IMAGE_EXTENSIONS = setOf("png", "jpg", "jpeg", "webp", "gif")
        /** 找图回退的子目录顺序：img → image → 根。 */
        private val IMAGE_DIR_CANDIDATES = listOf("img", "image", "")

        // Set only by the init block. get() throws IllegalStateException until an instance has
        // been constructed; getOrNull lets early callers check first.
        @Volatile private var instance: ConfigManager? = null
        fun get(): ConfigManager =
            instance ?: error("ConfigManager is not initialized yet")
        fun getOrNull(): ConfigManager? = instance
    }

    init {
        // The instance is published before restoreFromDisk runs, so another thread may briefly see
        // it with config still null.
        instance = this
        assetRoot.mkdirs()
        // 冷启动先把本地已下载文件索引好
        runCatching { rebuildImageIndex() }
        // Blocks the constructing thread until the DataStore read and parse finish, so a valid
        // stored config is cached by the time the constructor returns.
        runBlocking { restoreFromDisk() }
    }
}
