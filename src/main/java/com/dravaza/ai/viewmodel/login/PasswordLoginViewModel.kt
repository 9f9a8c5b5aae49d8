/*
 * Runs a phone-and-password login screen. LiveData fields feed a MediatorLiveData that enables the
 * submit button, a StateFlow carries idle, loading and error state, and SharedFlows deliver
 * one-shot navigation events. onNextClick validates the input and calls the login repository. On
 * success it either persists the session and emits a post-login destination, or emits the session
 * and account for the PIN screen. The submitting flag is shared by the button gate and the submit
 * coroutine, and creation also resolves a default country from the saved choice, the fetched list
 * and the device region.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.ui.login.AccountFormat
import com.dravaza.ai.ui.login.CountryOptionMapper
import com.dravaza.ai.utils.DeviceRegionResolver
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.toAsciiDigits
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PasswordLoginViewModel @Inject constructor(
    private val application: Application,
    private val loginRepository: LoginRepository,
    private val guestMergeRepository: GuestMergeRepository,
) : BaseViewModel() {
    /**
     * Set for the whole submit coroutine and read both by update() and by onNextClick, so the
     * button stays off and repeat taps are ignored until a result arrives.
     */
    private var submitting = false
    /**
     * Guards re-entry, because writing the cleaned value from inside the phone observer notifies
     * that same observer again.
     */
    private var syncingPhone = false

    val phone = MutableLiveData("")
    val password = MutableLiveData("")
    val countryCode = MutableLiveData(FALLBACK_DIAL_CODE)
    val countryCodeText = MutableLiveData("+$FALLBACK_DIAL_CODE")
    val countryName = MutableLiveData("")
    val nextEnabled = MediatorLiveData<Boolean>()

    private val _loginState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val loginState: StateFlow<LoginUiState> = _loginState.asStateFlow()

    private val _navigateToPinEvent = MutableSharedFlow<PendingLoginSession>()
    val navigateToPinEvent: SharedFlow<PendingLoginSession> = _navigateToPinEvent.asSharedFlow()
    private val _postLoginNavigationEvent = MutableSharedFlow<PostLoginDestination>()
    val postLoginNavigationEvent: SharedFlow<PostLoginDestination> = _postLoginNavigationEvent.asSharedFlow()
    private val _navigateToSelectRegionEvent = MutableSharedFlow<Unit>()
    val navigateToSelectRegionEvent: SharedFlow<Unit> = _navigateToSelectRegionEvent.asSharedFlow()
    /**
     * With one buffer slot, emit need not wait for a busy collector; the other event flows have no
     * buffer.
     */
    private val _forgotPasswordEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val forgotPasswordEvent: SharedFlow<Unit> = _forgotPasswordEvent.asSharedFlow()

    init {
        // Includes !submitting so that typing during a request does not re-enable the button.
        fun update() {
            val displayPhone = phone.value.orEmpty()
            val passwordValue = password.value.orEmpty()
            nextEnabled.value = isPhoneValid(displayPhone) && isPasswordFormatValid(passwordValue) && !submitting
        }
        nextEnabled.addSource(phone) { update() }
        nextEnabled.addSource(password) { update() }
        // Runs once here so nextEnabled holds false for the empty fields before any edit.
        update()
        // Keep only digits in the phone field, capped at the maximum length.
        phone.observeForever { raw ->
            if (syncingPhone) return@observeForever
            // For example, a 17-digit paste is cut to its first 15 digits. The write back also
            // reaches the mediator through its phone source.
            val digitsOnly = raw.orEmpty().toAsciiDigits().take(MAX_PHONE_LENGTH)
            if (digitsOnly != raw) {
                syncingPhone = true
                phone.value = digitsOnly
                syncingPhone = false
            }
        }
        resolveDefaultCountry()
    }

    fun onSelectRegionClick() {
        viewModelScope.launch { _navigateToSelectRegionEvent.emit(Unit) }
    }

    fun onForgotPasswordClick() {
        viewModelScope.launch { _forgotPasswordEvent.emit(Unit) }
    }

    fun updateCountry(dialCode: String, name: String?) {
        // Both "+44" and "44" are stored as "44" and shown as "+44". A null or blank name leaves
        // countryName unchanged.
        val normalizedDialCode = dialCode.removePrefix("+")
        countryCode.value = normalizedDialCode
        countryCodeText.value = "+$normalizedDialCode"
        if (!name.isNullOrBlank()) countryName.value = name
    }

    fun onNextClick() {
        if (submitting) return
        // Only this path trims. The button gate in update() checks the untrimmed value, which the
        // observer has already reduced to digits.
        val phoneValue = phone.value.orEmpty().trim()
        val passwordValue = password.value.orEmpty()
        if (!isPhoneValid(phoneValue)) {
            _loginState.value = LoginUiState.Error(application.lang("login.error_empty_phone"))
            return
        }
        if (!isPasswordFormatValid(passwordValue)) {
            _loginState.value = LoginUiState.Error(application.lang("password_login.error_invalid_password"))
            return
        }
        // Validation failures above only set an error state and never start a request.
        viewModelScope.launch {
            submitting = true
            nextEnabled.value = false
            _loginState.value = LoginUiState.Loading
            val account = AccountFormat.phoneAccount(countryCode.value.orEmpty(), phoneValue)
            when (val result = loginRepository.login(account, passwordValue)) {
                is ApiResult.Success -> if (loginRepository.hasPinForUser(result.data, account)) {
                    loginRepository.persistLoginData(result.data, account)
                    val destination = guestMergeRepository.resolvePostLoginDestination()
                    _loginState.value = LoginUiState.Idle
                    _postLoginNavigationEvent.emit(destination)
                } else {
                    _loginState.value = LoginUiState.Idle
                    _navigateToPinEvent.emit(PendingLoginSession(result.data, account))
                }
                is ApiResult.Error -> _loginState.value = LoginUiState.Error(result.message)
                // A Loading result leaves the state at Loading, but submitting is still cleared
                // below.
                ApiResult.Loading -> Unit
            }
            submitting = false
            // Recomputed directly from the current fields, which may have changed during the
            // request, now that submitting is false.
            nextEnabled.value = isPhoneValid(phone.value.orEmpty()) && isPasswordFormatValid(password.value.orEmpty())
        }
    }

    fun resetState() { _loginState.value = LoginUiState.Idle }

    private fun resolveDefaultCountry() {
        launch(false) {
            val iso = DeviceRegionResolver.getDeviceRegionIso(application)
            when (val result = loginRepository.getCountryList()) {
                is ApiResult.Success -> {
                    val selected = loginRepository.getSelectedCountry()
                    // The resolved country is saved, so a later getSelectedCountry returns it as
                    // the preferred choice.
                    val resolved = CountryOptionMapper.resolvePreferredCountry(result.data, selected?.countryIso, selected?.dialCode, iso)
                    if (resolved != null) {
                        updateCountry(resolved.dialCode, resolved.name)
                        loginRepository.saveSelectedCountry(resolved.countryIso, resolved.dialCode)
                    } else {
                        // Falls back to dial code "1" and keeps whatever name was already shown,
                        // as does the error branch.
                        updateCountry(FALLBACK_DIAL_CODE, null)
                    }
                }
                is ApiResult.Error -> updateCountry(FALLBACK_DIAL_CODE, null)
                ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * For example, "12345" passes, while "1234" and any 16-digit string fail.
     */
    private fun isPhoneValid(phone: String): Boolean = phone.matches(PHONE_REGEX)

    // Requires a letter plus either a digit or a symbol; all-digit passwords are rejected.
    private fun isPasswordFormatValid(password: String): Boolean {
        // The upper bound is 16 inclusive. For example, "abcd1234" passes, "abcdefgh" fails for
        // lacking a digit or symbol, and "12345678" fails as all digits.
        return password.length in MIN_PASSWORD_LENGTH until MAX_PASSWORD_LENGTH + 1 &&
            password.all(Char::isDigit).not() &&
            password.any { it.isLetter() } &&
            (password.any { it.isDigit() } || password.any { !it.isLetterOrDigit() })
    }

    private companion object {
        /**
         * Built from MAX_PHONE_LENGTH so the regex bound matches the cap the phone observer
         * applies.
         */
        val PHONE_REGEX = Regex("^[0-9]{5,$MAX_PHONE_LENGTH}$")
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 16
        const val MAX_PHONE_LENGTH = 15
        const val FALLBACK_DIAL_CODE = "1"
    }
}
