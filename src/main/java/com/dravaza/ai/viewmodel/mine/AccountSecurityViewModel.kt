/*
 * Backs the account and security screen. Subtitles and the password row title live in LiveData,
 * and each row tap becomes a one-shot navigation event. loadSummary runs at construction and can
 * be called again to refresh. It reads the cached user, then the password flag, then the backup
 * status, and updates the labels in that order. Each label is looked up through LanguageManager by
 * a key chosen from that data.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.UserEntity
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.BackupFrequency
import com.dravaza.ai.model.BackupStatusResModel
import com.dravaza.ai.model.UserBackupStatus
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.MineRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 账户与安全页 ViewModel
 * 管理各子项副标题展示与导航事件分发
 */
class AccountSecurityViewModel @Inject constructor(
    private val mineRepository: MineRepository,
) : BaseViewModel() {

    val loginMethodsSubtitle = MutableLiveData(
        LanguageManager.getString("account_security.login_methods_subtitle")
    )
    /**
     * Starts on the set-password texts and switches to change-password once loadSummary finds a
     * password.
     */
    val passwordTitle = MutableLiveData(
        LanguageManager.getString("account_security.set_password")
    )
    val passwordSubtitle = MutableLiveData(
        LanguageManager.getString("account_security.set_password_sub")
    )

    /**
     * Stays empty until the backup status request returns; any error shows the off label.
     */
    val backupSubtitle = MutableLiveData("")

    /** 导航事件一次性下发给 UI */
    private val _navEvent = MutableSharedFlow<AccountSecurityNavTarget>(extraBufferCapacity = 1)
    /**
     * There is no replay, so a tap emitted before the screen collects is dropped.
     */
    val navEvent: SharedFlow<AccountSecurityNavTarget> = _navEvent.asSharedFlow()

    init {
        loadSummary()
    }

    /** 点击：登录方式管理 */
    fun onLoginMethodsClick() = emitNav(AccountSecurityNavTarget.LOGIN_METHODS)

    /** 点击：设置/修改登录密码 */
    fun onSetPasswordClick() = emitNav(AccountSecurityNavTarget.SET_PASSWORD)

    /** 点击：PIN 码管理 */
    fun onPinManagementClick() = emitNav(AccountSecurityNavTarget.PIN_MANAGEMENT)

    /** 点击：备份与恢复 */
    fun onBackupRestoreClick() = emitNav(AccountSecurityNavTarget.BACKUP_RESTORE)

    /** 点击：注销账户 */
    fun onCancelAccountClick() = emitNav(AccountSecurityNavTarget.DELETE_ACCOUNT)

    private fun emitNav(target: AccountSecurityNavTarget) {
        viewModelScope.launch { _navEvent.emit(target) }
    }

    /** 刷新登录方式、密码与备份副标题 */
    fun loadSummary() {
        launch(false) {
            // A null user is allowed and yields the default login-methods subtitle.
            val user = mineRepository.resolveCachedUser()
            applyLoginMethodsSubtitle(user)

            val hasPassword = mineRepository.hasPassword()
            applyPasswordLabels(hasPassword)

            // Loading is ignored, so the subtitle keeps its previous value, which is empty on
            // first load.
            when (val backupResult = mineRepository.getBackupStatus()) {
                is ApiResult.Success -> {
                    backupSubtitle.value = backupSubtitleLabel(backupResult.data)
                }
                is ApiResult.Error -> {
                    backupSubtitle.value = LanguageManager.getString("account_security.backup_sub_off")
                }
                is ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * Both branches set the title and subtitle together, so a refresh can move either way between
     * the set and change texts.
     */
    private fun applyPasswordLabels(hasPassword: Boolean) {
        if (hasPassword) {
            passwordTitle.value = LanguageManager.getString("account_security.change_password")
            passwordSubtitle.value = LanguageManager.getString("account_security.change_password_sub")
        } else {
            passwordTitle.value = LanguageManager.getString("account_security.set_password")
            passwordSubtitle.value = LanguageManager.getString("account_security.set_password_sub")
        }
    }

    /** 根据本地用户绑定信息刷新登录方式副标题 */
    private fun applyLoginMethodsSubtitle(user: UserEntity?) {
        val phoneBound = user?.hasPhone() == true
        // A blank or missing email counts as unbound. For example, a bound phone with email ""
        // gives the phone_bound key.
        val emailBound = !user?.email.isNullOrBlank()
        val key = loginMethodsSubtitleKey(phoneBound, emailBound)
        loginMethodsSubtitle.value = LanguageManager.getString(key)
    }

    private fun loginMethodsSubtitleKey(phoneBound: Boolean, emailBound: Boolean): String =
        when {
            phoneBound && emailBound -> "account_security.login_methods_both_bound"
            phoneBound -> "account_security.login_methods_phone_bound"
            emailBound -> "account_security.login_methods_email_bound"
            else -> "account_security.login_methods_subtitle"
        }

    /** 根据服务端备份状态返回副标题文案 */
    private fun backupSubtitleLabel(status: BackupStatusResModel): String {
        // A missing frequency is treated as OFF.
        val freq = status.frequency ?: BackupFrequency.OFF
        val key = when {
            // Any status other than ENABLED shows off whatever the frequency. A non-ENABLED status
            // with DAILY still yields backup_sub_off, while ENABLED with WEEKLY yields
            // backup_sub_weekly.
            status.status != UserBackupStatus.ENABLED || freq == BackupFrequency.OFF -> "account_security.backup_sub_off"
            freq == BackupFrequency.DAILY -> "account_security.backup_sub_daily"
            freq == BackupFrequency.WEEKLY -> "account_security.backup_sub_weekly"
            freq == BackupFrequency.MONTHLY -> "account_security.backup_sub_monthly"
            else -> "account_security.backup_sub_off"
        }
        return LanguageManager.getString(key)
    }
}
