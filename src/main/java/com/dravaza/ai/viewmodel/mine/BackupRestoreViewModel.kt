/*
 * Drives a backup settings screen by combining the server's backup status with whether a local
 * master password exists, then deriving the toggle, auto-backup and frequency LiveData from both.
 * User actions call the repository in coroutines. On success, state is either updated locally or
 * reloaded through loadStatus; on failure, the error is reported and the status reloaded, or the
 * toggle is unchecked. One-shot signals travel over shared flows. Turning backup on without a
 * local password routes to password setup, and onSetMasterPasswordFinished resumes from there. The
 * last non-off frequency is kept in memory and preferences so that turning auto backup back on
 * restores it.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.BackupFrequency
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.UserBackupStatus
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.ui.mine.BackupFrequencyHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Backup & restore screen: server status, backup toggle (requires a local master password), and frequency.
 * Status is loaded on creation.
 */
class BackupRestoreViewModel @Inject constructor(
    private val backupRepository: BackupRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val backupEnabled = MutableLiveData(false)
    /**
     * Mirrors backupEnabled but can also be written directly. The enable and failure paths force
     * it to false so the switch stays off until a status reload pushes the real backupEnabled
     * value through the source.
     */
    val backupToggleChecked = MediatorLiveData<Boolean>().apply {
        addSource(backupEnabled) { value = it == true }
        // Gives the mediator a value before it becomes active, since the source callback only runs
        // once something observes it.
        value = backupEnabled.value == true
    }
    val statusTitle = MutableLiveData("")
    val otpCountText = MutableLiveData("")
    val lastBackupText = MutableLiveData("")
    val autoBackupEnabled = MutableLiveData(false)
    val frequencyLabel = MutableLiveData("")

    // A frequency of 0 means auto backup is off.
    private var currentFrequency = BackupFrequency.OFF
    /**
     * Kept apart from backupEnabled because the server can report backup enabled while no local
     * master password exists. In that case backupEnabled is false, but disabling must still reach
     * the server.
     */
    private var serverBackupEnabled = false
    /**
     * Starts at WEEKLY and is only overwritten with non-OFF values, so re-enabling auto backup
     * always has a real frequency to use.
     */
    private var lastSelectedFrequency = BackupFrequency.WEEKLY
    /**
     * Set only when the toggle sent the user to password setup, so a cancelled setup can uncheck
     * the toggle again.
     */
    private var pendingEnableBackup = false

    private val _navigateToSetMasterPassword = MutableSharedFlow<Unit>()
    val navigateToSetMasterPassword = _navigateToSetMasterPassword.asSharedFlow()

    private val _syncSuccessEvent = MutableSharedFlow<Unit>()
    val syncSuccessEvent = _syncSuccessEvent.asSharedFlow()

    /**
     * The one-slot buffer lets a navigation target be held briefly when the collector is slow. The
     * other flows have no buffer or replay, so their emits are lost if nothing is collecting.
     */
    private val _navEvent = MutableSharedFlow<BackupRestoreNavTarget>(extraBufferCapacity = 1)
    val navEvent = _navEvent.asSharedFlow()

    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent = _navigateBackEvent.asSharedFlow()

    init {
        loadStatus()
    }

    fun loadStatus() {
        launch(false) {
            // Runs before the status is applied, so a non-OFF server frequency overrides the saved
            // preference.
            restoreLastSelectedFrequency()
            val result = backupRepository.getBackupStatus()
            // Checked whatever the API result is, because both branches need it to compute
            // backupEnabled.
            val hasLocalMp = backupRepository.hasLocalMasterPassword()
            when (result) {
                is ApiResult.Success -> applyBackupStatus(result.data, hasLocalMp)
                is ApiResult.Error -> applyBackupStatus(null, hasLocalMp)
                ApiResult.Loading -> Unit
            }
        }
    }

    fun onBackupFunctionChanged(enabled: Boolean) {
        if (enabled) {
            // Already enabled means there is nothing to do. Otherwise the switch is reset to off
            // until the server confirms and loadStatus re-derives it.
            if (backupEnabled.value == true) return
            backupToggleChecked.value = false
            launch(false) {
                if (backupRepository.hasLocalMasterPassword()) {
                    enableBackupWithStoredPassword()
                } else {
                    pendingEnableBackup = true
                    _navigateToSetMasterPassword.emit(Unit)
                }
            }
        } else {
            // Tested against the server flag rather than backupEnabled, so backup can be disabled
            // even when no local password is present.
            if (serverBackupEnabled) disableBackup()
        }
    }

    fun navigateBack() {
        launch(false) {
            _navigateBackEvent.emit(Unit)
        }
    }

    fun onAutoBackupChanged(enabled: Boolean) {
        if (backupEnabled.value != true) return
        if (enabled) {
            // Example: with auto backup OFF and nothing saved, turning it on sends WEEKLY to the
            // server.
            setFrequency(
                if (currentFrequency == BackupFrequency.OFF) {
                    lastSelectedFrequency
                } else {
                    currentFrequency
                }
            )
        } else {
            setFrequency(BackupFrequency.OFF)
        }
    }

    fun onFrequencySelected(pickerIndex: Int) {
        if (backupEnabled.value != true) return
        setFrequency(BackupFrequencyHelper.frequencyFromPickerIndex(pickerIndex))
    }

    fun onRestoreBackupClick() = emitNav(BackupRestoreNavTarget.RESTORE)

    fun onChangeMasterPasswordClick() {
        launch(false) {
            if (backupRepository.hasLocalMasterPassword()) {
                _navEvent.emit(BackupRestoreNavTarget.CHANGE_PASSWORD)
            } else {
                _navigateToSetMasterPassword.emit(Unit)
            }
        }
    }

    fun onFrequencyRowClick() {
        if (backupEnabled.value != true || autoBackupEnabled.value != true) return
        emitNav(BackupRestoreNavTarget.FREQUENCY_PICKER)
    }

    /**
     * Returns the raw value, which equals BackupFrequency.OFF whenever auto backup is off.
     */
    fun currentFrequency(): Int = currentFrequency

    fun syncNow() {
        // A tap is dropped while isLoading reports true.
        if (backupEnabled.value != true || isLoading.value == true) return
        launch {
            when (val result = backupRepository.uploadCurrentBackup()) {
                is ApiResult.Success -> {
                    _syncSuccessEvent.emit(Unit)
                    // Reloads so the last-backup text and OTP count reflect the new upload.
                    loadStatus()
                }

                is ApiResult.Error -> reportError(result.message)
                ApiResult.Loading -> Unit
            }
        }
    }

    fun onSetMasterPasswordFinished(success: Boolean) {
        // The flag is read and cleared first, so a later call can't act on a stale request.
        val wasPending = pendingEnableBackup
        pendingEnableBackup = false
        if (success) {
            launch(false) { loadStatus() }
        } else if (wasPending) {
            // Only a setup started by the backup toggle resets the switch. A failure that began
            // from the change-password row leaves it alone.
            backupToggleChecked.value = false
        }
    }

    private fun applyBackupStatus(status: BackupStatusResModel?, hasLocalMp: Boolean) {
        serverBackupEnabled = status?.status == UserBackupStatus.ENABLED
        currentFrequency = status?.frequency ?: BackupFrequency.OFF
        rememberFrequencyIfActive(currentFrequency)
        // Example: the server says ENABLED but there is no local password. backupEnabled and
        // autoBackupEnabled both become false, while statusTitle still shows the enabled text.
        val enabled = serverBackupEnabled && hasLocalMp
        backupEnabled.value = enabled
        if (status != null) {
            statusTitle.value = LanguageManager.getString(
                if (serverBackupEnabled) "backup_restore.status_enabled" else "backup_restore.status_disabled"
            )
            otpCountText.value = LanguageManager.getString("backup_restore.otp_count", status.otpCount)
            lastBackupText.value = BackupFrequencyHelper.lastBackupText(status.lastBackupTime)
        } else {
            statusTitle.value = LanguageManager.getString("backup_restore.status_disabled")
            otpCountText.value = LanguageManager.getString("backup_restore.otp_count", 0)
            lastBackupText.value = LanguageManager.getString("backup_restore.last_backup_none")
        }
        autoBackupEnabled.value = enabled && currentFrequency != BackupFrequency.OFF
        frequencyLabel.value = BackupFrequencyHelper.label(currentFrequency)
    }

    private fun emitNav(target: BackupRestoreNavTarget) {
        launch(false) { _navEvent.emit(target) }
    }

    private fun enableBackupWithStoredPassword() {
        launch {
            when (val result = backupRepository.enableBackupWithStoredPassword()) {
                is ApiResult.Success -> loadStatus()

                is ApiResult.Error -> {
                    reportError(result.message)
                    backupToggleChecked.value = false
                }
                ApiResult.Loading -> Unit
            }
        }
    }

    private fun disableBackup() {
        launch(false) {
            // The current frequency goes with the disable request, so it is read before being
            // reset on success.
            when (val result = backupRepository.disableBackup(currentFrequency)) {
                is ApiResult.Success -> {
                    // Updated locally without a reload, so otpCountText and lastBackupText keep
                    // their previous values.
                    serverBackupEnabled = false
                    currentFrequency = BackupFrequency.OFF
                    backupEnabled.value = false
                    autoBackupEnabled.value = false
                    statusTitle.value = LanguageManager.getString("backup_restore.status_disabled")
                    frequencyLabel.value = BackupFrequencyHelper.label(BackupFrequency.OFF)
                }

                is ApiResult.Error -> loadStatus()
                ApiResult.Loading -> Unit
            }
        }
    }

    private fun setFrequency(frequency: Int) {
        launch {
            // Local state changes only after the server accepts the value, so the UI never shows
            // an unsaved frequency.
            when (val result = backupRepository.setBackupFrequency(frequency)) {
                is ApiResult.Success -> {
                    currentFrequency = frequency
                    rememberFrequencyIfActive(frequency)
                    autoBackupEnabled.value = frequency != BackupFrequency.OFF
                    frequencyLabel.value = BackupFrequencyHelper.label(frequency)
                }

                is ApiResult.Error -> {
                    reportError(result.message)
                    // Reloading undoes any optimistic switch movement in the view.
                    loadStatus()
                }
                ApiResult.Loading -> Unit
            }
        }
    }

    private fun rememberFrequencyIfActive(frequency: Int) {
        // OFF is never stored, which keeps lastSelectedFrequency and the saved preference usable
        // for re-enabling.
        if (frequency == BackupFrequency.OFF) return
        lastSelectedFrequency = frequency
        // Persisted in a separate coroutine, so the in-memory value is already updated before the
        // write finishes.
        launch(false) {
            userPreferences.setLastBackupFrequency(frequency)
        }
    }

    private suspend fun restoreLastSelectedFrequency() {
        // A missing or OFF saved value is ignored, and the current in-memory choice is kept.
        userPreferences.getLastBackupFrequency()?.let { saved ->
            if (saved != BackupFrequency.OFF) {
                lastSelectedFrequency = saved
            }
        }
    }
}
