/*
 * Drives a restore-from-backup screen. On creation it loads the backup status for display, then
 * asks the repository to prepare a restore and caches that preparation. Restore is allowed only
 * when a preparation is ready, no restore is running, and a password is entered if the preparation
 * requires one. restoreData passes the cached preparation and password to the repository, then
 * emits a one-shot success event and clears the cache so it cannot be reused.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.repository.BackupRestorePreparation
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RestoreBackupViewModel @Inject constructor(
    private val backupRepository: BackupRepository
) : BaseViewModel() {

    val otpCount = MutableLiveData("0")
    val lastBackupTime = MutableLiveData("--")
    val masterPassword = MutableLiveData("")
    val restoreEnabled = MutableLiveData(false)
    val hasBackup = MutableLiveData(false)
    val requiresMasterPassword = MutableLiveData(false)

    /**
     * Set only by a successful prepareBackupRestore. Cleared after a successful restore or a
     * failed preparation; restoreData does nothing while it is null.
     */
    private var restorePreparation: BackupRestorePreparation? = null
    private var restorePayloadReady = false
    /**
     * Blocks overlapping restores from repeated taps. The finally block resets it whether the call
     * succeeds, fails or throws.
     */
    private var restoreInProgress = false
    /**
     * Has no replay, so an emission made while nothing collects is not delivered later.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    init {
        loadBackupPreview()
    }

    fun onPasswordChanged(value: String) {
        masterPassword.value = value
        updateRestoreEnabled()
    }

    fun restoreData() {
        val preparation = restorePreparation ?: return
        val password = masterPassword.value.orEmpty()
        if (!restorePayloadReady || restoreInProgress) return
        if (requiresMasterPassword.value == true && password.isBlank()) return

        restoreInProgress = true
        // Disabled at once so the button reflects the pending call before the coroutine runs.
        restoreEnabled.value = false

        launch {
            try {
                when (val result = backupRepository.restoreBackup(preparation, password)) {
                    is ApiResult.Success -> {
                        restorePreparation = null
                        restorePayloadReady = false
                        _successEvent.emit(Unit)
                    }

                    is ApiResult.Error -> {
                        reportError(result.message)
                    }

                    is ApiResult.Loading -> Unit
                }
            } finally {
                restoreInProgress = false
                updateRestoreEnabled()
            }
        }
    }

    private fun loadBackupPreview() {
        launch(showLoading = false) {
            when (val status = backupRepository.getBackupStatus()) {
                is ApiResult.Success -> {
                    // A backup counts as present if it has at least one OTP or a non-blank time,
                    // so count 0 with time "" gives false.
                    hasBackup.value = status.data.otpCount > 0 || !status.data.lastBackupTime.isNullOrBlank()
                    otpCount.value = status.data.otpCount.toString()
                    lastBackupTime.value = status.data.lastBackupTime
                        ?.let { DateTimeDisplayFormatter.format(it) }
                        ?.ifBlank { "--" }
                        ?: "--"
                }

                is ApiResult.Error -> hasBackup.value = false
                is ApiResult.Loading -> Unit
            }

            // Runs whatever the status result was. A successful preparation forces hasBackup to
            // true, and a failure forces it to false.
            when (val preparation = backupRepository.prepareBackupRestore()) {
                is ApiResult.Success -> {
                    val data = preparation.data
                    hasBackup.value = true
                    restorePreparation = data
                    restorePayloadReady = true
                    requiresMasterPassword.value = data.requiresMasterPassword
                    updateRestoreEnabled()
                }

                is ApiResult.Error -> {
                    restorePreparation = null
                    restorePayloadReady = false
                    restoreEnabled.value = false
                    hasBackup.value = false
                    reportError(preparation.message)
                }

                is ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * When a password is required, a blank value such as "  " gives false and "abc" gives true. If
     * the requirement is false or null, the password is ignored.
     */
    private fun updateRestoreEnabled() {
        restoreEnabled.value = restorePayloadReady &&
            !restoreInProgress &&
            (requiresMasterPassword.value != true || !masterPassword.value.isNullOrBlank())
    }
}
