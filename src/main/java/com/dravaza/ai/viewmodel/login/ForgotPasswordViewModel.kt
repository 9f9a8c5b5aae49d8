/*
 * Backs a reset-password screen: two-way LiveData fields hold the phone, SMS code, both passwords
 * and the chosen country, and MediatorLiveData flags derive from them whether "send code" and
 * "done" are enabled. onSendClick asks the repository for a reset code and starts a per-second
 * countdown that disables sending until it reaches zero, while onDoneClick validates all fields
 * and calls resetPassword. Progress and errors go out through uiState, and one-off navigation,
 * toast and success signals go through shared flows. applyInitial takes effect once, and when no
 * dial code is passed in it resolves a default country in the background.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.VerificationCodeType
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.ui.login.CountryOptionMapper
import com.dravaza.ai.utils.DeviceRegionResolver
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.toAsciiDigits
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val application: Application,
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    private companion object {
        const val FALLBACK_DIAL_CODE = "1"
        const val DEFAULT_COUNTDOWN = 60
        const val CODE_LENGTH = 6
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 16
        const val MAX_PHONE_LENGTH = 15
        /**
         * Accepts 5 to 15 digits 0-9 only, so MAX_PHONE_LENGTH matches the regex's upper bound.
         */
        val PHONE_REGEX = Regex("^[0-9]{5,15}$")
    }

    val phone = MutableLiveData("")
    val code = MutableLiveData("")
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val countryCode = MutableLiveData(FALLBACK_DIAL_CODE)
    val countryCodeText = MutableLiveData("+$FALLBACK_DIAL_CODE")
    val countryName = MutableLiveData("")
    val countdownSeconds = MutableLiveData(0)

    val sendCodeEnabled = MediatorLiveData<Boolean>()
    val sendButtonText = MediatorLiveData<String>()
    val doneEnabled = MediatorLiveData<Boolean>()

    private val _uiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * No buffer, so emit suspends until a collector takes the value; it is therefore emitted from
     * a coroutine.
     */
    private val _navigateToSelectRegionEvent = MutableSharedFlow<Unit>()
    val navigateToSelectRegionEvent: SharedFlow<Unit> =
        _navigateToSelectRegionEvent.asSharedFlow()

    /**
     * With no collector the event is dropped. The one-slot buffer lets emit return without waiting
     * on a slow collector.
     */
    private val _codeSentToastEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val codeSentToastEvent: SharedFlow<Unit> = _codeSentToastEvent.asSharedFlow()

    private val _resetSuccessEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val resetSuccessEvent: SharedFlow<Unit> = _resetSuccessEvent.asSharedFlow()

    /**
     * sendingCode and submitting are plain fields, not observed, so code that changes them must
     * recompute the matching enabled flag by hand.
     */
    private var phoneCountryInitialized = false
    private var countdownJob: Job? = null
    private var sendingCode = false
    private var submitting = false

    /**
     * Keeps the phone observer from reacting to its own write-back.
     */
    private var syncingPhone = false

    init {
        sendCodeEnabled.addSource(phone) { updateSendCodeEnabled() }
        sendCodeEnabled.addSource(countdownSeconds) { updateSendCodeEnabled() }
        // Sets each flag once right away so it holds a value before any source changes.
        updateSendCodeEnabled()

        sendButtonText.addSource(countdownSeconds) { updateSendButtonText() }
        updateSendButtonText()

        doneEnabled.addSource(phone) { updateDoneEnabled() }
        doneEnabled.addSource(code) { updateDoneEnabled() }
        doneEnabled.addSource(password) { updateDoneEnabled() }
        doneEnabled.addSource(confirmPassword) { updateDoneEnabled() }
        updateDoneEnabled()

        // 手机号只能输入数字，最多 15 位。使用 observeForever 规范化后写回。
        phone.observeForever { raw ->
            if (syncingPhone) return@observeForever
            // If the result differs from the input, it is written back. A 17-digit entry becomes
            // its first 15 digits; the follow-up pass sees an already-normalized value and changes
            // nothing.
            val normalized = (raw ?: "").toAsciiDigits().take(MAX_PHONE_LENGTH)
            if (normalized != raw) {
                syncingPhone = true
                phone.value = normalized
                syncingPhone = false
            }
        }
    }

    private fun isPhoneValid(p: String): Boolean = p.matches(PHONE_REGEX)

    private fun isPasswordFormatValid(p: String): Boolean {
        // Length 8 to 16 inclusive plus at least one letter and one digit: "abcdefg1" passes,
        // "abcdefgh" and "1234567" fail.
        if (p.length !in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH) return false
        val hasLetter = p.any { it.isLetter() }
        val hasDigit = p.any { it.isDigit() }
        return hasLetter && hasDigit
    }

    private fun updateSendCodeEnabled() {
        val hasPhone = isPhoneValid(phone.value.orEmpty())
        // A null countdown counts as 0, meaning no cooldown.
        val cooldown = (countdownSeconds.value ?: 0) > 0
        sendCodeEnabled.value = hasPhone && !cooldown && !sendingCode
    }

    private fun updateSendButtonText() {
        val seconds = countdownSeconds.value ?: 0
        sendButtonText.value = if (seconds > 0) {
            application.lang("login_input.send_countdown", seconds)
        } else {
            application.lang("login_input.send")
        }
    }

    private fun updateDoneEnabled() {
        val hasPhone = isPhoneValid(phone.value.orEmpty())
        val hasCode = code.value.orEmpty().length == CODE_LENGTH
        val hasPassword = isPasswordFormatValid(password.value.orEmpty())
        // Compares the raw values; an empty pair counts as equal but is already rejected by
        // hasPassword.
        val pwConfirmed = password.value == confirmPassword.value
        doneEnabled.value = hasPhone && hasCode && hasPassword && pwConfirmed && !submitting
    }

    fun applyInitial(dialCode: String?, countryDisplayName: String?, phoneNo: String?) {
        // Only the first call counts, so a later call cannot overwrite a country or phone the user
        // has already changed.
        if (phoneCountryInitialized) return
        phoneCountryInitialized = true
        if (!dialCode.isNullOrBlank()) {
            updateCountry(dialCode, countryDisplayName)
        }
        if (!phoneNo.isNullOrBlank()) {
            // Keeps only digit characters; the phone observer then applies its own normalization
            // to this value.
            phone.value = phoneNo.filter { it.isDigit() }.take(MAX_PHONE_LENGTH)
        }
        // 上页未携带国家代码：走本地持久化 / 后端列表 / 设备推断
        if (dialCode.isNullOrBlank()) {
            // Runs only when the caller gave no dial code; otherwise the passed code stands.
            resolveDefaultCountry()
        }
    }

    fun onSelectRegionClick() {
        viewModelScope.launch { _navigateToSelectRegionEvent.emit(Unit) }
    }

    fun updateCountry(dialCode: String, name: String?) {
        // "+86" and "86" both give code "86" and text "+86". A blank name leaves the previous
        // country name in place.
        val normalized = dialCode.removePrefix("+")
        countryCode.value = normalized
        countryCodeText.value = "+$normalized"
        if (!name.isNullOrBlank()) {
            countryName.value = name
        }
    }

    fun onSendClick() {
        // 发送请求进行中或冷却中直接返回
        if (sendingCode) return
        // Blocks a resend while the countdown is above zero, even if the button state lags.
        if ((countdownSeconds.value ?: 0) > 0) return

        val currentPhone = phone.value.orEmpty().trim()
        if (!isPhoneValid(currentPhone)) {
            _uiState.value = LoginUiState.Error(application.lang("login.error_empty_phone"))
            return
        }

        viewModelScope.launch {
            sendingCode = true
            // Set directly because sendingCode is not a source of the mediator.
            sendCodeEnabled.value = false
            _uiState.value = LoginUiState.Loading
            val result = loginRepository.sendSmsCode(
                areaCode = countryCode.value.orEmpty(),
                phoneNo = currentPhone,
                type = VerificationCodeType.RESET_PASSWORD
            )
            when (result) {
                is ApiResult.Success -> {
                    // Clearing the code also re-runs updateDoneEnabled, so done stays disabled
                    // until a new code is typed.
                    code.value = ""
                    // A non-positive interval from the server, such as 0, falls back to 60
                    // seconds.
                    val interval = result.data.intervalSeconds
                        .takeIf { it > 0 } ?: DEFAULT_COUNTDOWN
                    startCountdown(interval)
                    _uiState.value = LoginUiState.Idle
                    _codeSentToastEvent.emit(Unit)
                }

                is ApiResult.Error -> {
                    _uiState.value = LoginUiState.Error(result.message)
                }

                ApiResult.Loading -> Unit
            }
            // Reset after every branch. On success the countdown is already above zero, so the
            // recomputed flag stays false.
            sendingCode = false
            // 按最终状态重算发送按钮是否可用
            updateSendCodeEnabled()
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: phone, code length,
     * password format, then match.
     */
    fun onDoneClick() {
        if (submitting) return
        val currentPhone = phone.value.orEmpty().trim()
        val currentCode = code.value.orEmpty()
        val currentPassword = password.value.orEmpty()
        val currentConfirm = confirmPassword.value.orEmpty()

        if (!isPhoneValid(currentPhone)) {
            _uiState.value = LoginUiState.Error(application.lang("login.error_empty_phone"))
            return
        }
        if (currentCode.length != CODE_LENGTH) {
            _uiState.value = LoginUiState.Error(application.lang("verify_code.error_incomplete"))
            return
        }
        if (!isPasswordFormatValid(currentPassword)) {
            _uiState.value = LoginUiState.Error(application.lang("password_login.error_invalid_password"))
            return
        }
        if (currentPassword != currentConfirm) {
            _uiState.value = LoginUiState.Error(application.lang("forgot_password.error_password_mismatch"))
            return
        }

        viewModelScope.launch {
            submitting = true
            // Set directly because submitting is not a source of doneEnabled.
            doneEnabled.value = false
            _uiState.value = LoginUiState.Loading
            val result = loginRepository.resetPassword(
                areaCode = countryCode.value.orEmpty(),
                phoneNo = currentPhone,
                code = currentCode,
                newPassword = currentPassword
            )
            when (result) {
                is ApiResult.Success -> {
                    _uiState.value = LoginUiState.Idle
                    _resetSuccessEvent.emit(Unit)
                }

                is ApiResult.Error -> {
                    _uiState.value = LoginUiState.Error(result.message)
                }

                ApiResult.Loading -> Unit
            }
            submitting = false
            // Re-enables done from the current field values once the request has finished.
            updateDoneEnabled()
        }
    }

    /**
     * Returns the screen to Idle, for example after an error message has been shown.
     */
    fun resetState() {
        _uiState.value = LoginUiState.Idle
    }

    /**
     * 解析默认国家：拉取后端国家列表，结合本地持久化的选择与设备 ISO 选出首选国家并保存；
     * 无法确定或列表拉取失败时回落到默认区号。
     */
    private fun resolveDefaultCountry() {
        launch(showLoading = false) {
            // Device region is read before the list request and is used only when that request
            // succeeds.
            val deviceIso = DeviceRegionResolver.getDeviceRegionIso(application)
            when (val result = loginRepository.getCountryList()) {
                is ApiResult.Success -> {
                    // The persisted choice is read only when the list loads, and is passed as the
                    // cached ISO and dial code.
                    val persisted = loginRepository.getSelectedCountry()
                    val country = CountryOptionMapper.resolvePreferredCountry(
                        options = result.data,
                        cachedIso = persisted?.countryIso,
                        cachedDialCode = persisted?.dialCode,
                        deviceIso = deviceIso
                    )
                    if (country == null) {
                        // 无匹配国家：回落到默认区号
                        updateCountry(FALLBACK_DIAL_CODE, null)
                    } else {
                        updateCountry(country.dialCode, country.name)
                        // Saving the result makes it the cached choice on the next resolution.
                        loginRepository.saveSelectedCountry(country.countryIso, country.dialCode)
                    }
                }

                is ApiResult.Error -> {
                    // 列表拉取失败：回落到默认区号
                    updateCountry(FALLBACK_DIAL_CODE, null)
                }

                ApiResult.Loading -> Unit
            }
        }
    }

    private fun startCountdown(seconds: Int) {
        // Cancels any earlier countdown so two loops never write countdownSeconds at once.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            var remaining = seconds
            // Writes every value from seconds down to 0 inclusive: for 60, it writes 60 first and
            // 0 after about 60 seconds, which re-enables sending, then the loop ends a second
            // later.
            while (remaining >= 0) {
                countdownSeconds.value = remaining
                delay(1_000)
                remaining -= 1
            }
        }
    }
}
