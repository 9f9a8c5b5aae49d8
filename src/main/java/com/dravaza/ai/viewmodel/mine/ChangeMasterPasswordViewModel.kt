/*
 * Backs a master-password change form: each field edit updates its LiveData and recomputes
 * submitEnabled, and submit validates the inputs locally before calling the repository. Success is
 * announced once through successEvent, and every failure goes through reportError.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.BackupRepository
import com.dravaza.ai.security.MasterPasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 修改主密码 ViewModel
 */
class ChangeMasterPasswordViewModel @Inject constructor(
    private val backupRepository: BackupRepository
) : BaseViewModel() {

    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    /**
     * Looser than submit, because it does not check that new matches confirm or differs from
     * current, so an enabled button can still lead to an error.
     */
    val submitEnabled = MutableLiveData(false)

    /**
     * With no replay, a success emitted while nothing is collecting is not delivered later.
     */
    private val _successEvent = MutableSharedFlow<Unit>()
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    fun onCurrentPasswordChanged(value: String) { currentPassword.value = value; refreshSubmitState() }
    fun onNewPasswordChanged(value: String) { newPassword.value = value; refreshSubmitState() }
    fun onConfirmPasswordChanged(value: String) { confirmPassword.value = value; refreshSubmitState() }

    fun submit() {
        val current = currentPassword.value.orEmpty()
        val new = newPassword.value.orEmpty()
        val confirm = confirmPassword.value.orEmpty()

        // A blank current password returns without showing any error message.
        if (current.isBlank()) return
        // Checks run in order and stop at the first failure, so an invalid new password is
        // reported even when confirm also does not match.
        if (!MasterPasswordValidator.isValid(new)) {
            reportError(LanguageManager.getString("otp_backup.master_password_invalid"))
            return
        }
        if (new == current) {
            reportError(LanguageManager.getString("E1017")) // 新密码与当前密码相同
            return
        }
        if (new != confirm) {
            reportError(LanguageManager.getString("master_password.password_mismatch"))
            return
        }

        launch {
            // Results other than Success or Error are ignored.
            when (val result = backupRepository.changeMasterPassword(current, new, confirm)) {
                is ApiResult.Success -> _successEvent.emit(Unit)
                is ApiResult.Error -> reportError(result.message)
                else -> {}
            }
        }
    }

    private fun refreshSubmitState() {
        val c = currentPassword.value.orEmpty()
        val n = newPassword.value.orEmpty()
        val cf = confirmPassword.value.orEmpty()
        submitEnabled.value = c.isNotBlank() &&
                MasterPasswordValidator.isValid(n) &&
                MasterPasswordValidator.isValid(cf)
    }
}
