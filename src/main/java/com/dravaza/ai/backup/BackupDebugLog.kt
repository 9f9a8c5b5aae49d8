/*
 * Sends backup-restore logging through Timber under one fixed tag, recording payload lengths and
 * parsed counts rather than contents.
 */
package com.dravaza.ai.backup

import timber.log.Timber

/**
 * 恢复流程日志，经 Timber 输出。
 */
object BackupDebugLog {
    private const val TAG = "BackupRestore"

    fun d(message: String) = Timber.tag(TAG).d(message)
    /**
     * Passes the throwable along when present so its stack trace is logged.
     */
    fun e(message: String, throwable: Throwable? = null) =
        throwable?.let { Timber.tag(TAG).e(it, message) } ?: Timber.tag(TAG).e(message)

    fun logPayload(label: String, content: String) {
        d("$label, length=${content.length}")
    }

    fun logParsedAccounts(accounts: Any) {
        // A List of 3 logs count=3. A Map is not a Collection, so it logs count=?.
        val size = (accounts as? Collection<*>)?.size ?: "?"
        d("云端备份解析完成, count=$size")
    }
}
