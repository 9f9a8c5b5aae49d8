/*
 * Syncs resource packs by downloading each ZIP whose stored hash is missing or different, checking
 * its MD5, and unpacking it into the config asset root. syncResources filters the list against a
 * single snapshot of stored hashes, then runs downloadAndUnzip for each remaining pack.
 * downloadAndUnzip works in a fixed order: download, verify, delete stale files, extract, then
 * record the hash. The image index in ConfigManager is rebuilt at the end of every sync, whatever
 * the outcome.
 */
package com.dravaza.ai.config

import com.dravaza.ai.model.ConfigResourceModel
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Downloads pack ZIPs from [ConfigResourceModel.resourceUrl], extracts to [ConfigManager.assetRoot],
 * and records each synced pack's hash in [ConfigManager].
 */
@Singleton
class ResourcePackManager @Inject constructor(
    private val configManager: ConfigManager,
    private val okHttpClient: OkHttpClient
) {

    /**
     * Recomputed on every access as a sibling of assetRoot's parent entry, and mkdirs runs each
     * time, so the folder is recreated if something removed it.
     */
    private val downloadDir: File
        get() = File(configManager.assetRoot.parentFile, DOWNLOAD_DIR_NAME).apply { mkdirs() }

    /**
     * Downloads only packs missing or with a changed MD5, unzips into config dir.
     * @return true if every needed pack synced successfully (or none needed)
     */
    suspend fun syncResources(resources: List<ConfigResourceModel>): Boolean = withContext(Dispatchers.IO) {
        // An empty list still rebuilds the image index, so the index reflects files already on
        // disk.
        if (resources.isEmpty()) {
            configManager.rebuildImageIndex()
            return@withContext true
        }
        configManager.assetRoot.mkdirs()
        downloadDir.mkdirs()

        val existing = configManager.getResourceHashes()
        // Entries with a blank name, hash or URL are dropped silently; they never count as
        // failures, which is why the non-null assertions in downloadAndUnzip hold.
        val toDownload = resources.filter { res ->
            val name = res.resourceName.orEmpty()
            val md5 = res.resourceHash.orEmpty()
            val url = res.resourceUrl.orEmpty()
            name.isNotBlank() && md5.isNotBlank() && url.isNotBlank() &&
                configManager.needsResourceUpdate(name, md5, existing)
        }

        if (toDownload.isEmpty()) {
            Timber.d("ResourcePackManager: all resources up to date")
            configManager.rebuildImageIndex()
            return@withContext true
        }

        Timber.d("ResourcePackManager: updating ${toDownload.size}/${resources.size} packs")
        var allOk = true
        // Each pack is tried on its own, so one failure does not stop the rest. A failed pack
        // keeps its old hash and is selected again on the next sync.
        for (res in toDownload) {
            try {
                downloadAndUnzip(res)
            } catch (e: Exception) {
                Timber.e(e, "ResourcePackManager failed: ${res.resourceName}")
                allOk = false
            }
        }
        // The index is rebuilt even after partial failure, so it covers whatever files were
        // actually extracted.
        configManager.rebuildImageIndex()
        return@withContext allOk
    }

    private suspend fun downloadAndUnzip(res: ConfigResourceModel) {
        val name = res.resourceName!!
        val url = res.resourceUrl!!
        val md5 = res.resourceHash!!
        val zipFile = File(downloadDir, "$name.zip")

        downloadFile(url, zipFile)

        val actualMd5 = md5Hex(zipFile)
        // The expected hash is trimmed and compared ignoring case, so " ABC…" matches the
        // lowercase hex from md5Hex.
        if (!actualMd5.equals(md5.trim(), ignoreCase = true)) {
            zipFile.delete()
            throw IllegalStateException("MD5 mismatch for $name: expected $md5, got $actualMd5")
        }

        // Remove existing files of this pack before extracting the new ones.
        deleteStaleFilesForPack(name)

        unzip(zipFile, configManager.assetRoot)

        // The hash is stored only after extraction finishes, so an exception before this point
        // leaves the pack marked as needing an update.
        configManager.setResourceHash(name, md5)
        zipFile.delete()
        Timber.d("ResourcePackManager synced $name")
    }

    private fun downloadFile(url: String, dest: File) {
        dest.parentFile?.mkdirs()
        // Removes any leftover ZIP from an earlier interrupted run before the new bytes are
        // written.
        if (dest.exists()) dest.delete()
        val request = Request.Builder().url(url).get().build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} downloading $url")
            }
            val body = response.body ?: throw IllegalStateException("Empty body for $url")
            dest.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        // A successful response with a zero-length body is treated as a failure.
        if (!dest.exists() || dest.length() == 0L) {
            throw IllegalStateException("Downloaded empty file: $url")
        }
    }

    private fun md5Hex(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Two lowercase hex digits per byte, giving 32 characters for MD5.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    // For "image"/"common" packs (second '_' part), deletes files whose names start with
    // the first letter of the third '_' part.
    private fun deleteStaleFilesForPack(resourceName: String) {
        // For example, "x_image_bg" gives dir "image" and prefix 'b'. Files starting with 'b' or
        // 'B' are deleted from img/ and image/; image/ is scanned twice, and the second pass finds
        // nothing.
        val parts = resourceName.split('_')
        if (parts.size < 3) return
        val dir = parts[1]
        val prefix = parts[2].firstOrNull()?.lowercaseChar() ?: return
        if (dir != "image" && dir != "common") return
        for (rootName in listOf("img", "image", dir)) {
            val root = File(configManager.assetRoot, rootName)
            if (!root.isDirectory) continue
            root.listFiles()?.filter { f ->
                f.isFile && f.name.lowercase().startsWith(prefix)
            }?.forEach { it.delete() }
        }
    }

    private fun unzip(zipFile: File, destDir: File) {
        destDir.mkdirs()
        val root = destDir.canonicalPath
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val outFile = File(destDir, entry.name)
                val canonical = outFile.canonicalPath
                // An entry such as "../a.txt" canonicalises outside root and throws. Files
                // extracted before that entry stay on disk, and the hash is not recorded.
                if (!canonical.startsWith(root + File.separator) && canonical != root) {
                    throw IllegalStateException("Zip path traversal blocked: ${entry.name}")
                }
                if (entry.isDirectory) {
                    outFile.mkdirs()
                } else {
                    outFile.parentFile?.mkdirs()
                    FileOutputStream(outFile).use { out -> zis.copyTo(out) }
                }
                // Closing the entry lets nextEntry move on to the next header in the stream.
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }

    companion object {
        private const val DOWNLOAD_DIR_NAME = "configDownload"
    }
}
