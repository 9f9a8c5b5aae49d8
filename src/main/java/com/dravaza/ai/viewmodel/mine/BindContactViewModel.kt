/*
 * Drives a screen that binds or changes the user's phone number or email, or finishes a pending
 * third-party login by verifying a phone number. configure picks the mode and the text resource
 * keys, and in change mode it loads the cached user to show the current contact. Input LiveData
 * feed MediatorLiveData flags that gate onSendCode and onConfirm. A successful code request starts
 * a countdown that blocks resending until it ends. Results reach the UI only through one-shot
 * SharedFlows for navigation and toasts. configure should run before any send or confirm, because
 * both read the mode fields it sets.
 */
package com.dravaza.ai.viewmodel.mine

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.R
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.maskedPhone
import com.dravaza.ai.database.entity.phoneCountryCode
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.ThirdPartyLoginIdentity
import com.dravaza.ai.model.ThirdPartyLoginReqModel
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.repository.MineRepository
import com.dravaza.ai.utils.AppToastType
import com.dravaza.ai.utils.MaskUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BindContactViewModel @Inject constructor(
    private val app: Application,
    private val mineRepository: MineRepository,
    private val loginRepository: LoginRepository,
    private val guestMergeRepository: GuestMergeRepository
) : BaseViewModel() {

    companion object {
        const val EXTRA_IS_PHONE = "is_phone"
        const val EXTRA_IS_CHANGE = "is_change"
        /**
         * Both confirmEnabled and onConfirm require exactly this many characters in the
         * verification code.
         */
        private const val CODE_LENGTH = 6
    }
    /**
     * isPhone and isChange are plain copies of the modes, read by the send and confirm paths, and
     * are mirrored into isPhoneMode and isChangeMode for the UI.
     */
    private var isPhone = false
    private var isChange = false
    /**
     * When this is non-null, sending and confirming go through the login repository instead of the
     * bind endpoints.
     */
    private var pendingThirdPartyLogin: ThirdPartyLoginIdentity? = null

    val titleKey = MutableLiveData("")
    val subtitleKey = MutableLiveData("")
    val isPhoneMode = MutableLiveData(false)
    val isChangeMode = MutableLiveData(false)
    val currentContactLabel = MutableLiveData<CharSequence>("")
    /**
     * Holds the code with a leading plus. The plus is stripped before every request, so "+86" is
     * sent as "86".
     */
    val countryCode = MutableLiveData("+1")
    val contactInput = MutableLiveData("")
    val code = MutableLiveData("")
    val sendButtonText = MutableLiveData(LanguageManager.getString("common.send"))
    val ctaTextKey = MutableLiveData("")
    val countdownActive = MutableLiveData(false)

    /**
     * Recomputed whenever the input or the mode changes. The initial update() runs with empty
     * input, so this flag starts false, and so do the two flags derived from it.
     */
    val contactInputValid = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = isContactInputValid()
        }
        addSource(contactInput) { update() }
        addSource(isPhoneMode) { update() }
        update()
    }
    /**
     * Sending is allowed only when the contact is valid and no countdown is running, which blocks
     * repeated code requests.
     */
    val sendEnabled = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = contactInputValid.value == true && countdownActive.value != true
        }
        addSource(contactInputValid) { update() }
        addSource(countdownActive) { update() }
        update()
    }
    /**
     * Unlike sending, this ignores the countdown. A valid contact with code "12345" gives false;
     * with "123456" it gives true.
     */
    val confirmEnabled = MediatorLiveData<Boolean>().apply {
        fun update() {
            val contactOk = contactInputValid.value == true
            val codeOk = code.value.orEmpty().length == CODE_LENGTH
            value = contactOk && codeOk
        }
        addSource(contactInputValid) { update() }
        addSource(code) { update() }
        update()
    }

    /**
     * With no replay, an event emitted while nothing is collecting is dropped. The buffer of one
     * only lets emit return without waiting for a slow collector.
     */
    private val _navEvent = MutableSharedFlow<BindContactNavEvent>(extraBufferCapacity = 1)
    val navEvent = _navEvent.asSharedFlow()

    private val _toastEvent = MutableSharedFlow<BindContactToast>(extraBufferCapacity = 1)
    val toastEvent: SharedFlow<BindContactToast> = _toastEvent.asSharedFlow()

    private val _navigateToSelectRegionEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateToSelectRegionEvent = _navigateToSelectRegionEvent.asSharedFlow()

    private var countdownJob: Job? = null
    /**
     * The current values are masked for display, while the raw values keep the unmasked area code,
     * phone and email. onConfirm compares the raw values against the input to reject an unchanged
     * contact.
     */
    private var currentPhone = ""
    private var currentEmail = ""
    private var rawAreaCode = ""
    private var rawPhone = ""
    private var rawEmail = ""

    /**
     * @param isPhoneExtra true 手机号模式，false 邮箱模式；带第三方登录时固定为手机号模式
     * @param isChangeExtra true 换绑（展示当前联系方式；换绑成功后自动 logout），带第三方登录时忽略
     * @param thirdPartyLogin 待绑定手机号的第三方登录身份
     */
    fun configure(isPhoneExtra: Boolean, isChangeExtra: Boolean, thirdPartyLogin: ThirdPartyLoginIdentity? = null) {
        // A third-party login forces phone mode and turns off change mode. For example,
        // configure(false, true, identity) leaves isPhone true and isChange false, so the
        // bind-phone texts are shown.
        pendingThirdPartyLogin = thirdPartyLogin
        this@BindContactViewModel.isPhone = isPhoneExtra || thirdPartyLogin != null
        this@BindContactViewModel.isChange = thirdPartyLogin == null && isChangeExtra
        isPhoneMode.value = this@BindContactViewModel.isPhone
        isChangeMode.value = this@BindContactViewModel.isChange
        if (this@BindContactViewModel.isPhone && !this@BindContactViewModel.isChange) {
            titleKey.value = "bind_contact.phone_title"
            subtitleKey.value = "bind_contact.phone_subtitle"
            ctaTextKey.value = "bind_contact.verify_and_bind"
        } else if (!this@BindContactViewModel.isPhone && !this@BindContactViewModel.isChange) {
            titleKey.value = "bind_contact.email_title"
            subtitleKey.value = "bind_contact.email_subtitle"
            ctaTextKey.value = "bind_contact.verify_and_bind"
        } else {
            if (this@BindContactViewModel.isPhone) {
                titleKey.value = "change_contact.title"
                ctaTextKey.value = "change_contact.verify_and_change"
            } else {
                titleKey.value = "change_contact.title"
                ctaTextKey.value = "change_contact.verify_and_change"
            }
        }
        // The current contact is only fetched for the change flow. In bind mode the label stays
        // empty.
        if (this@BindContactViewModel.isChange) loadCurrentContact()
    }

    private fun loadCurrentContact() {
        viewModelScope.launch {
            // If no cached user exists, nothing is set: the label stays empty and the raw values
            // stay blank.
            val user = mineRepository.resolveCachedUser() ?: return@launch
            if (isPhone) {
                currentPhone = user.maskedPhone()
                currentEmail = ""
                rawAreaCode = user.areaCode
                rawPhone = user.phoneNo
                currentContactLabel.value = styledCurrentContact(
                    prefix = LanguageManager.getString("change_contact.current_phone_prefix"),
                    value = currentPhone,
                    newLine = true
                )
                // Presets the region picker to the user's current country code, replacing the "+1"
                // default.
                countryCode.value = user.phoneCountryCode()
            } else {
                // A blank email leaves currentEmail blank, so styledCurrentContact returns just
                // the prefix.
                currentEmail = if (user.email.isNotBlank()) MaskUtil.maskEmail(user.email) else ""
                rawEmail = user.email
                currentPhone = ""
                currentContactLabel.value = styledCurrentContact(
                    prefix = LanguageManager.getString("change_contact.current_email_prefix"),
                    value = currentEmail,
                    newLine = false
                )
            }
        }
    }

    private fun styledCurrentContact(prefix: String, value: String, newLine: Boolean): CharSequence {
        if (value.isBlank()) return prefix
        val separator = if (newLine) "\n" else " "
        val fullText = "${prefix.trimEnd()}$separator$value"
        val spannable = SpannableString(fullText)
        val start = fullText.length - value.length
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(app, R.color.text_primary)),
            start,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun onSelectRegionClick() {
        viewModelScope.launch { _navigateToSelectRegionEvent.emit(Unit) }
    }

    fun updateCountryCode(dialCode: String) {
        // The input "+44 " becomes "+44". A blank input or a lone "+" is ignored, so the previous
        // code is kept.
        val code = dialCode.trim().removePrefix("+")
        if (code.isBlank()) return
        countryCode.value = "+$code"
    }

    fun onSendCode() {
        // The gate on sendEnabled makes taps during the countdown do nothing. The input is checked
        // again because the mode may have changed since the flag was last computed.
        if (sendEnabled.value != true) return
        val target = contactInput.value?.trim().orEmpty()
        if (!isContactInputValid()) return
        viewModelScope.launch {
            val result = if (!isPhone) {
                mineRepository.sendBindEmailCode(target)
            } else {
                val areaCode = countryCode.value?.replace("+", "").orEmpty()
                val pendingLogin = pendingThirdPartyLogin
                if (pendingLogin == null) {
                    mineRepository.sendBindSmsCode(areaCode, target)
                } else {
                    // In the third-party flow the code is requested as a login code, because
                    // confirmation goes through thirdPartyLogin rather than bindPhone.
                    loginRepository.sendSmsCode(areaCode, target, VerificationCodeType.LOGIN)
                }
            }
            if (result is ApiResult.Success) {
                // An interval of zero or below falls back to 60 seconds.
                val seconds = result.data.intervalSeconds.takeIf { it > 0 } ?: 60
                startCountdown(seconds)
                _toastEvent.emit(
                    BindContactToast(
                        LanguageManager.getString("login_input.code_sent"),
                        AppToastType.SUCCESS
                    )
                )
            } else if (result is ApiResult.Error) {
                _toastEvent.emit(BindContactToast(result.message, AppToastType.FAILED))
            }
        }
    }

    private fun isContactInputValid(): Boolean {
        val input = contactInput.value?.trim().orEmpty()
        return if (isPhoneMode.value == true) {
            input.isNotBlank()
        } else {
            input.isNotBlank() && input.contains("@")
        }
    }

    private fun startCountdown(seconds: Int) {
        // Cancelling any earlier loop keeps two countdowns from writing sendButtonText at the same
        // time.
        countdownJob?.cancel()
        countdownActive.value = true
        countdownJob = viewModelScope.launch {
            var remaining = seconds
            // With seconds = 3, the button shows 3, 2 and 1 for about a second each, then goes
            // back to the send text and re-enables sending.
            while (remaining > 0) {
                sendButtonText.value = LanguageManager.getString("login_input.send_countdown", remaining)
                delay(1000)
                remaining--
            }
            sendButtonText.value = LanguageManager.getString("common.send")
            countdownActive.value = false
        }
    }

    fun onConfirm() {
        // The checks below repeat the validation of the current values, so a stale enabled flag
        // cannot submit bad input.
        if (confirmEnabled.value != true) return
        val codeValue = code.value.orEmpty()
        val contactValue = contactInput.value?.trim().orEmpty()
        if (codeValue.length != CODE_LENGTH) return
        if (isPhone && contactValue.isBlank()) return
        if (!isPhone && (contactValue.isBlank() || !contactValue.contains("@"))) return
        // The third-party path skips both the unchanged-contact check and the bind calls. Its
        // result is handled entirely by submitThirdPartyPhoneBinding.
        pendingThirdPartyLogin?.let { identity ->
            submitThirdPartyPhoneBinding(identity, contactValue, codeValue)
            return
        }
        if (isChange) {
            // The input is compared with the raw values from loadCurrentContact. For phones, only
            // the number is compared, not the area code.
            val unchanged = if (isPhone) contactValue == rawPhone else contactValue == rawEmail
            if (unchanged) {
                viewModelScope.launch {
                    _toastEvent.emit(
                        BindContactToast(
                            LanguageManager.getString("change_contact.same_as_current"),
                            AppToastType.FAILED
                        )
                    )
                }
                return
            }
        }

        launch {
            val result = if (isPhone) {
                val areaCode = countryCode.value?.replace("+", "").orEmpty()
                mineRepository.bindPhone(areaCode, contactValue, codeValue)
            } else {
                mineRepository.bindEmail(contactValue, codeValue)
            }
            if (result is ApiResult.Success) {
                // In change mode a successful rebind logs the user out before the ChangeSuccess
                // event is emitted.
                if (isChange) {
                    mineRepository.logout()
                    _navEvent.emit(BindContactNavEvent.ChangeSuccess)
                } else {
                    _navEvent.emit(BindContactNavEvent.BindSuccess)
                }
            } else if (result is ApiResult.Error) {
                _toastEvent.emit(BindContactToast(result.message, AppToastType.FAILED))
            }
        }
    }

    private fun submitThirdPartyPhoneBinding(
        identity: ThirdPartyLoginIdentity,
        phoneNo: String,
        codeValue: String
    ) {
        launch {
            val areaCode = countryCode.value?.replace("+", "").orEmpty()
            // The phone is sent as area code, a hyphen, then the number, for example "1-5550100",
            // together with the third-party identity and the code.
            when (val result = loginRepository.thirdPartyLogin(
                ThirdPartyLoginReqModel(
                    identity.loginType,
                    identity.thirdPartyUserId,
                    identity.thirdPartyUserName,
                    "${areaCode}-${phoneNo}",
                    codeValue
                )
            )) {
                is ApiResult.Success -> handleThirdPartyLoginSuccess(result.data, identity)
                is ApiResult.Error -> {
                    _toastEvent.emit(BindContactToast(result.message, AppToastType.FAILED))
                }
                // A Loading result produces no event.
                ApiResult.Loading -> Unit
            }
        }
    }

    private suspend fun handleThirdPartyLoginSuccess(
        loginData: LoginResModel,
        identity: ThirdPartyLoginIdentity
    ) {
        // The identity's email is used as the login id when present; otherwise its third-party
        // user id is used.
        val loginId = identity.email ?: identity.thirdPartyUserId
        // Without a PIN for this user, the login data is passed on in the event and is not
        // persisted here. Only when a PIN exists is it persisted, followed by navigation to the
        // destination resolved by the guest-merge repository.
        if (!loginRepository.hasPinForUser(loginData, loginId)) {
            _navEvent.emit(BindContactNavEvent.ThirdPartyPinRequired(loginData, loginId))
            return
        }
        loginRepository.persistLoginData(loginData, loginId)
        _navEvent.emit(
            BindContactNavEvent.ThirdPartyLoginSuccess(guestMergeRepository.resolvePostLoginDestination())
        )
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
