/*
 * Lets the user pick SMS or email as the channel for a verification code, for either the PIN-reset
 * flow or the contact-change flow. On creation it reads the cached user, records which channels
 * are bound, masks the phone and email for display, and picks a default method. Selection calls
 * and the final click both check that the channel is bound, so navEvent only carries a SendCode
 * for a bound method.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.hasPhone
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.MaskUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 重置安全 PIN / 变更联系方式 — 选择验证渠道（手机 / 邮箱二选一）。
 */
@HiltViewModel
class ResetPinViewModel @Inject constructor(
    private val mineRepository: MineRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** 变更手机/邮箱流程与重置 PIN 流程使用不同的副标题 */
    val subtitleKey = MutableLiveData(
        if (savedStateHandle.get<String>("verify_identity_flow") == "change_contact") "change_contact.verify_subtitle" else "change_pin.verify_subtitle",
    )
    /**
     * SMS is only a starting value until loadUserInfo runs, even when no phone is bound.
     */
    val selectedMethod = MutableLiveData(VerificationMethod.SMS)
    val phoneBound = MutableLiveData(false)
    val emailBound = MutableLiveData(false)
    /** 是否有可用的验证渠道（手机或邮箱已绑定） */
    val hasVerificationMethod = MediatorLiveData<Boolean>()
    val maskedPhone = MutableLiveData("")
    val maskedEmail = MutableLiveData("")

    private val _navEvent = MutableSharedFlow<ChangePinNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<ChangePinNavTarget> = _navEvent.asSharedFlow()

    init {
        // Each source recomputes the OR from both current values, so a change to either one keeps
        // the flag correct.
        hasVerificationMethod.addSource(phoneBound) { hasVerificationMethod.value = phoneBound.value == true || emailBound.value == true }
        hasVerificationMethod.addSource(emailBound) { hasVerificationMethod.value = phoneBound.value == true || emailBound.value == true }
        // Gives the flag a value at once, because the source callbacks only run while the mediator
        // is being observed.
        hasVerificationMethod.value = phoneBound.value == true || emailBound.value == true
        loadUserInfo()
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // With no cached user, every field keeps its default, so both channels count as
            // unbound and hasVerificationMethod stays false.
            val u = mineRepository.resolveCachedUser() ?: return@launch
            val hasPhone = u.hasPhone()
            val hasEmail = u.email.isNotBlank()
            phoneBound.value = hasPhone
            emailBound.value = hasEmail
            maskedPhone.value = u.maskedPhone()
            maskedEmail.value = if (hasEmail) MaskUtil.maskEmail(u.email) else ""
            // Phone and email both bound gives SMS; email only gives EMAIL; neither gives SMS,
            // which the click handler then refuses.
            selectedMethod.value = resolveDefaultMethod(hasPhone, hasEmail)
        }
    }

    private fun resolveDefaultMethod(hasPhone: Boolean, hasEmail: Boolean): VerificationMethod =
        when {
            hasPhone -> VerificationMethod.SMS
            hasEmail -> VerificationMethod.EMAIL
            else -> VerificationMethod.SMS
        }

    private fun isMethodAvailable(method: VerificationMethod): Boolean = when (method) {
        VerificationMethod.SMS -> phoneBound.value == true
        VerificationMethod.EMAIL -> emailBound.value == true
    }

    fun selectSms() {
        // A tap on an unbound channel is ignored and the current selection is kept.
        if (phoneBound.value != true) return
        selectedMethod.value = VerificationMethod.SMS
    }

    fun selectEmail() {
        if (emailBound.value != true) return
        selectedMethod.value = VerificationMethod.EMAIL
    }

    fun onResetPinClick() {
        val method = selectedMethod.value ?: return
        // Blocks the default SMS from going through when no phone is bound.
        if (!isMethodAvailable(method)) return
        viewModelScope.launch { _navEvent.emit(ChangePinNavTarget.SendCode(method)) }
    }
}
