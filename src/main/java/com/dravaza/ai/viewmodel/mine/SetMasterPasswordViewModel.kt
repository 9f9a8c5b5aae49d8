/*
 * Drives a screen where the user enters a master password, confirms it and ticks an
 * acknowledgement before backup is turned on. Each input handler writes its LiveData and then
 * calls refreshFieldState, which recomputes both error texts and submitEnabled, so derived state
 * always follows the latest input. enableBackup validates again in full, then in a coroutine reads
 * the backup status to pick a repository call. Success is sent through successEvent and failures
 * through reportError.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.UserBackupStatus
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.security.MasterPasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SetMasterPasswordViewModel @Inject constructor(
    private val backupRepository: BackupRepository
) : BaseViewModel() {

    val masterPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val understood = MutableLiveData(false)

    val masterPasswordError = MutableLiveData<String?>(null)
    val confirmPasswordError = MutableLiveData<String?>(null)

    /** Checkbox icon: [UNDERSTAND_CHECK_ICON] when understood is checked, null otherwise. */
    val understoodCheckIcon = MediatorLiveData<String?>().apply {
        fun updateCheckIcon() {
            value = understoodCheckIconName(understood.value == true)
        }
        addSource(understood) { updateCheckIcon() }
        // Runs once at construction so the icon holds null for the initial false before understood
        // ever changes.
        updateCheckIcon()
    }

    /** True when both passwords are valid, match, and understood is checked. */
    val submitEnabled = MutableLiveData(false)

    /**
     * With default settings there is no replay or buffer, so an emit made while nothing is
     * collecting is dropped.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    fun onMasterPasswordChanged(value: String) {
        masterPassword.value = value
        refreshFieldState()
    }

    fun onConfirmPasswordChanged(value: String) {
        confirmPassword.value = value
        refreshFieldState()
    }

    fun toggleUnderstood() {
        // A null value counts as unchecked, so the first toggle sets true.
        understood.value = !(understood.value == true)
        refreshFieldState()
    }

    /** Icon asset name for the acknowledgement checkbox; null when unchecked. */
    fun understoodCheckIconName(accepted: Boolean): String? =
        if (accepted) UNDERSTAND_CHECK_ICON else null

    fun enableBackup() {
        val password = masterPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()

        // Unlike refreshFieldState, empty fields are validated here too, so submitting blank
        // inputs shows both errors.
        val passwordError = validateMasterPassword(password)
        val confirmError = validateConfirmPassword(password, confirm)
        masterPasswordError.value = passwordError
        confirmPasswordError.value = confirmError

        if (passwordError != null || confirmError != null) return

        // The acknowledgement is checked only after both fields pass, so field errors take
        // priority over this message.
        if (understood.value != true) {
            reportError(LanguageManager.getString("otp_backup.acknowledgement_required"))
            return
        }

        launch {
            val statusResult = backupRepository.getBackupStatus()
            // A failed status call yields null and is treated as no existing backup, which leads
            // to enableBackupWithNewPassword.
            val hasExistingBackup = statusResult.getOrNull()?.status == UserBackupStatus.ENABLED

            val result = if (!hasExistingBackup) {
                backupRepository.enableBackupWithNewPassword(password, confirm)
            } else {
                backupRepository.saveMasterPasswordAndSync(password, false)
            }

            // Any result other than Success or Error neither emits nor reports.
            when (result) {
                is ApiResult.Success -> _successEvent.emit(Unit)
                is ApiResult.Error -> reportError(result.message)
                else -> Unit
            }
        }
    }

    private fun refreshFieldState() {
        val password = masterPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()
        // An empty field shows no error, so untouched inputs stay quiet while typing; for example,
        // confirm "" gives null even when password is set.
        masterPasswordError.value = if (password.isEmpty()) null else validateMasterPassword(password)
        confirmPasswordError.value = if (confirm.isEmpty()) null else validateConfirmPassword(password, confirm)
        // All four conditions must hold; with two equal valid passwords the button stays disabled
        // until understood is true.
        submitEnabled.value = MasterPasswordValidator.isValid(password) &&
            MasterPasswordValidator.isValid(confirm) &&
            password == confirm &&
            understood.value == true
    }

    private fun validateMasterPassword(password: String): String? {
        return if (!MasterPasswordValidator.isValid(password)) {
            LanguageManager.getString("otp_backup.master_password_invalid")
        } else {
            null
        }
    }

    private fun validateConfirmPassword(password: String, confirm: String): String? {
        // An invalid confirmation gets the mismatch message too, even when it equals the password.
        return if (!MasterPasswordValidator.isValid(confirm) || password != confirm) {
            LanguageManager.getString("master_password.password_mismatch")
        } else {
            null
        }
    }

    companion object {
        private const val UNDERSTAND_CHECK_ICON = "check_solid.png"
    }
}
