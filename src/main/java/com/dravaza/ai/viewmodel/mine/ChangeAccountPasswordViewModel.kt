/*
 * View model for a screen that sets or changes the account password. Init ties doneEnabled to the
 * four input fields, then asks the repository whether a password already exists, which decides
 * whether the old-password field is required. onDoneClick checks format and match locally before
 * calling setPassword. Success and forgot-password clicks reach the UI as one-shot SharedFlow
 * events, and failures go through reportError.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChangeAccountPasswordViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : BaseViewModel() {
    private companion object {
        /**
         * Inclusive bounds used by isPasswordFormatValid.
         */
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 16
    }

    /** 已设置密码时为 true，需要先输入旧密码。 */
    val showOldPasswordSection = MutableLiveData(false)
    val oldPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val doneEnabled = MediatorLiveData<Boolean>()
    /**
     * Without replay, an event emitted while nothing collects is lost. The one-slot buffer lets
     * emit return without waiting for a slow collector.
     */
    private val _forgotOldPasswordEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val forgotOldPasswordEvent: SharedFlow<Unit> = _forgotOldPasswordEvent.asSharedFlow()

    private val _successEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val successEvent: SharedFlow<Unit> = _successEvent.asSharedFlow()

    init {
        doneEnabled.apply {
            addSource(showOldPasswordSection) { updateDoneEnabled() }
            addSource(oldPassword) { updateDoneEnabled() }
            addSource(newPassword) { updateDoneEnabled() }
            addSource(confirmPassword) { updateDoneEnabled() }
        }
        // Sets a value right away, so doneEnabled is not null before any source fires.
        updateDoneEnabled()

        // 启动时查询当前用户是否已设置密码，决定是否展示「旧密码」输入区。
        launch(false) {
            showOldPasswordSection.value = mineRepository.hasPassword()
        }
    }

    private fun updateDoneEnabled() {
        val needsOldPassword = showOldPasswordSection.value == true
        // The old password only counts once the section is shown, so while hasPassword is still
        // pending, a blank old password still gives oldOk = true.
        val oldOk = !needsOldPassword || !oldPassword.value.orEmpty().isBlank()
        doneEnabled.value = oldOk &&
                !newPassword.value.orEmpty().isBlank() &&
                !confirmPassword.value.orEmpty().isBlank()
    }

    fun onForgotOldPasswordClick() {
        viewModelScope.launch {
            _forgotOldPasswordEvent.emit(Unit)
        }
    }

    fun onDoneClick() {
        val needsOldPassword = showOldPasswordSection.value == true
        val oldPwd = oldPassword.value.orEmpty().takeIf { it.isNotBlank() }
        val newPwd = newPassword.value.orEmpty()
        val confirmPwd = confirmPassword.value.orEmpty()
        // This repeats the doneEnabled rule and quietly ignores clicks that should have been
        // disabled.
        if ((needsOldPassword && oldPwd == null) || newPwd.isBlank() || confirmPwd.isBlank()) return

        if (!isPasswordFormatValid(newPwd)) {
            reportError(LanguageManager.getString("password_login.error_invalid_password"))
            return
        }

        if (newPwd != confirmPwd) {
            reportError(LanguageManager.getString("forgot_password.error_password_mismatch"))
            return
        }

        launch {
            // The guard above ensures oldPwd is non-null whenever needsOldPassword is true.
            val result = mineRepository.setPassword(if (needsOldPassword) oldPwd else null, newPwd)
            if (result is ApiResult.Success) _successEvent.emit(Unit)
            if (result is ApiResult.Error) reportError(result.message)
        }
    }

    /** 8~16 位，且同时包含字母和数字。 */
    private fun isPasswordFormatValid(password: String): Boolean {
        // Length is checked first, so "abc1234" (7 chars) fails before the scan. "abcdefgh" fails
        // for having no digit, and "abcd1234" passes.
        if (password.length !in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH) return false
        return password.any { it.isLetter() } && password.any { it.isDigit() }
    }
}
