/*
 * Runs a scheduled backup check each time the app process comes to the foreground, but only after
 * start() has registered a process lifecycle observer. The observer launches the check on an IO
 * scope. The check skips if a run is already in flight or no user is logged in. Otherwise it asks
 * BackupRepository to back up if needed and logs errors instead of throwing.
 */
package com.dravaza.ai.backup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class AutoBackupManager @Inject constructor(
    private val backupRepository: BackupRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later foreground events
     * can still start checks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guards start() so the observer is added only once.
     */
    private var isStarted = false
    /**
     * Set during a check so that a foreground event arriving mid-run returns at once instead of
     * starting a second backup.
     */
    private var isRunning = false

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // 这里会在进程切到前台时触发（App 从后台回到前台）
            scope.launch { maybeRunScheduledBackup() }
        }
    }

    /**
     * No backup is ever triggered until this is called. Lifecycle's addObserver expects the main
     * thread.
     */
    fun start() {
        if (isStarted) return
        isStarted = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    private suspend fun maybeRunScheduledBackup() {
        if (isRunning) return
        if (!userPreferences.isLoggedIn()) return
        isRunning = true
        try {
            // Success and Loading are ignored; only Error results are logged, with their code and
            // message.
            when (val result = backupRepository.runScheduledBackupIfNeeded()) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> {
                    Timber.w("Auto backup skipped or failed: code=${result.code}, message=${result.message}")
                }
                ApiResult.Loading -> Unit
            }
        } catch (e: Exception) {
            Timber.e(e, "Auto backup check failed")
        } finally {
            // Reset in finally so a thrown exception cannot block every later check.
            isRunning = false
        }
    }
}
