/*
 * Merges OTP rows from legacy SQLite files into the native store for one logged-in user. Files
 * qualify when they sit in one of several app directories and their name is a uid followed by
 * _dravaza_sq.db. mergeForLoggedInUser picks the files whose name prefix equals the trimmed uid.
 * For each file, readOtpAccounts opens it read-only, parseAccounts turns rows into entities
 * through FlutterOtpMapper, and insertIntoUser stores only accounts whose identity key is new. A
 * file and its companion files are deleted only after its merge finishes without an exception.
 */
package com.dravaza.ai.database.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.dravaza.ai.database.dao.OtpAccountDao
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.database.entity.identityKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * 将 Flutter 旧数据库（`{uid}_dravaza_sq.db`）中的 OTP 合并到当前登录用户原生库。
 */
@Singleton
class FlutterDatabaseMigrator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val otpAccountDao: OtpAccountDao
) {

    suspend fun mergeForLoggedInUser(flutterUid: String?, nativeUserId: String) {
        // A uid of " abc " becomes "abc" before it is compared with names from uidFromFileName; a
        // null uid becomes empty, so the method returns.
        val uid = flutterUid?.trim().orEmpty()
        if (uid.isEmpty() || nativeUserId.isBlank()) return

        val candidates = findLegacyDatabaseFiles().filter { file ->
            uidFromFileName(file.name) == uid
        }
        if (candidates.isEmpty()) {
            Timber.i("No Flutter database for uid=$uid")
            return
        }

        // Files are merged one after another; mergeFile catches and logs failures, so one bad file
        // does not stop the rest.
        for (dbFile in candidates) {
            mergeFile(dbFile, uid, nativeUserId)
        }
    }

    private suspend fun mergeFile(dbFile: File, uid: String, nativeUserId: String) {
        Timber.i("Merging Flutter database ${dbFile.name} uid=$uid -> userId=$nativeUserId")
        var success = false
        try {
            // A null result means the OTP table is missing; this return leaves mergeFile before
            // success is set, so that file stays on disk.
            val accounts = readOtpAccounts(dbFile, uid, nativeUserId) ?: return
            insertIntoUser(nativeUserId, uid, accounts)
            success = true
        } catch (e: Exception) {
            Timber.e(e, "Failed to merge Flutter database: ${dbFile.name}")
        }
        // Deletion sits outside the try, so an exception from reading or inserting leaves the
        // files in place, while an empty or missing table still counts as a success.
        if (success) {
            deleteLegacyDatabase(dbFile)
        }
    }

    private fun readOtpAccounts(
        dbFile: File,
        uid: String,
        nativeUserId: String
    ): List<OtpAccountEntity>? {
        // A missing or zero-length file is treated as having no rows rather than no table, so the
        // caller still marks it merged and deletes it.
        if (!dbFile.exists() || dbFile.length() == 0L) return emptyList()

        var db: SQLiteDatabase? = null
        return try {
            // Opened read-only, and closed in the finally block even when a query throws.
            db = SQLiteDatabase.openDatabase(
                dbFile.absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
            )
            if (!hasOtpTable(db)) {
                Timber.w("Skip ${dbFile.name}: OTP table not found")
                return null
            }
            db.rawQuery("SELECT * FROM OTP ORDER BY _id ASC", null).use { cursor ->
                parseAccounts(cursor, uid, nativeUserId)
            }
        } finally {
            db?.close()
        }
    }

    private fun parseAccounts(
        cursor: Cursor,
        uid: String,
        nativeUserId: String
    ): List<OtpAccountEntity> {
        // Column indexes are looked up once per cursor; an absent column gives -1.
        val colPath = cursor.getColumnIndex("path")
        val colSecret = cursor.getColumnIndex("secret")
        val colPeriod = cursor.getColumnIndex("period")
        val colIssuer = cursor.getColumnIndex("issuer")
        val colLabel = cursor.getColumnIndex("label")
        val colIsTotp = cursor.getColumnIndex("isTotp")
        val colSticky = cursor.getColumnIndex("stickyTime")
        val colId = cursor.getColumnIndex("_id")

        // One timestamp is taken per file and offset by each row's _id, so with now = 1000, rows
        // with _id 1 and 2 get 1001 and 1002, keeping legacy order when stickyTime is not
        // positive.
        val fallbackCreatedAt = System.currentTimeMillis()
        val result = ArrayList<OtpAccountEntity>(cursor.count)
        while (cursor.moveToNext()) {
            val sourceId = cursor.longOrZero(colId)
            // Rows the mapper rejects because of a blank secret are skipped by continue instead of
            // being added.
            result += FlutterOtpMapper.map(
                ownerUserId = nativeUserId,
                uid = uid,
                path = cursor.stringOrNull(colPath),
                secret = cursor.stringOrNull(colSecret),
                period = cursor.stringOrNull(colPeriod),
                issuer = cursor.stringOrNull(colIssuer),
                label = cursor.stringOrNull(colLabel),
                isTotp = cursor.intOrDefault(colIsTotp, 1) != 0,
                stickyTime = cursor.longOrZero(colSticky),
                createdAtFallback = fallbackCreatedAt + sourceId
            ) ?: continue
        }
        return result
    }

    private suspend fun insertIntoUser(
        nativeUserId: String,
        uid: String,
        accounts: List<OtpAccountEntity>
    ) {
        if (accounts.isEmpty()) {
            Timber.i("Flutter OTP table is empty, uid=$uid")
            return
        }
        // The owner's existing keys are loaded once per file, and the set then grows with each
        // accepted account.
        val existingKeys = otpAccountDao.getAllByOwner(nativeUserId)
            .map { it.identityKey() }
            .toMutableSet()
        // Skips accounts already stored and duplicates within the legacy table itself
        val toInsert = accounts.filter { existingKeys.add(it.identityKey()) }
        if (toInsert.isNotEmpty()) {
            otpAccountDao.insertAll(toInsert)
        }
        // The skipped count covers rows the user already owns as well as repeats inside the legacy
        // table.
        Timber.i(
            "Merged ${toInsert.size} Flutter OTP(s) uid=$uid userId=$nativeUserId, " +
                "skipped ${accounts.size - toInsert.size} duplicate(s)"
        )
    }

    /**
     * Non-matching names give "", which never equals the non-empty uid. For example,
     * "abc_DRAVAZA_SQ.db" gives "abc".
     */
    internal fun uidFromFileName(fileName: String): String {
        val suffix = "_dravaza_sq.db"
        if (!fileName.endsWith(suffix, ignoreCase = true)) return ""
        return fileName.dropLast(suffix.length).trim()
    }

    private fun hasOtpTable(db: SQLiteDatabase): Boolean {
        // sqlite_master is checked for a table named exactly OTP; moveToFirst is true only when
        // such a row exists.
        db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type='table' AND name='OTP' LIMIT 1",
            null
        ).use { cursor ->
            return cursor.moveToFirst()
        }
    }

    /**
     * Each helper returns its fallback both for an absent column (index -1) and for SQL NULL.
     */
    private fun Cursor.stringOrNull(index: Int): String? =
        if (index >= 0 && !isNull(index)) getString(index) else null

    private fun Cursor.intOrDefault(index: Int, default: Int): Int =
        if (index >= 0 && !isNull(index)) getInt(index) else default

    private fun Cursor.longOrZero(index: Int): Long =
        if (index >= 0 && !isNull(index)) getLong(index) else 0L

    private fun findLegacyDatabaseFiles(): List<File> {
        // listOfNotNull drops a null parent directory, and distinct removes equal File paths
        // before any listing happens.
        val dirs = listOfNotNull(
            context.getDatabasePath("dravaza_ai.db").parentFile,
            context.filesDir,
            File(context.filesDir, "app_flutter"),
            context.noBackupFilesDir
        ).distinct()

        val found = mutableListOf<File>()
        for (dir in dirs) {
            // listFiles gives null for a directory that is absent or unreadable, and that
            // directory is skipped.
            val files = dir.listFiles() ?: continue
            found += files.filter { isLegacyDatabaseFile(it) }
        }
        // A file reached through two directory paths is kept only once, keyed by its canonical
        // path.
        return found.distinctBy { it.canonicalPath }
    }

    private fun isLegacyDatabaseFile(file: File): Boolean {
        if (!file.isFile) return false
        val name = file.name
        if (name == "dravaza_ai.db") return false
        // Companion files are rejected by substring, so any name containing -wal, -shm or -journal
        // is excluded even if it ends with the suffix.
        if (name.contains("-wal") || name.contains("-shm") || name.contains("-journal")) return false
        return name.endsWith("_dravaza_sq.db", ignoreCase = true)
    }

    private fun deleteLegacyDatabase(dbFile: File) {
        // The empty suffix removes the main file and the others remove SQLite companions next to
        // it; a failed delete is logged and does not stop the loop.
        for (suffix in listOf("", "-journal", "-wal", "-shm")) {
            val file = File(dbFile.parentFile, dbFile.name + suffix)
            if (file.exists() && !file.delete()) {
                Timber.w("Failed to delete ${file.name}")
            }
        }
        // This log is written even when some deletions failed.
        Timber.i("Deleted Flutter database ${dbFile.name}")
    }
}
