/*
 * Drives the PIN confirmation step: the user re-enters a PIN chosen earlier, and once the entry is
 * full it is checked against the PinValidator rules and then against that PIN. Callers should call
 * setOriginalPin and setPendingLogin before input completes; otherwise the PIN is compared with an
 * empty string and no login is persisted. On success it stores the login, saves the PIN and emits
 * a post-login destination. Each failure emits a localized error and clears the input.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.PostLoginDestination
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.repository.LoginRepository
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ConfirmPinViewModel @Inject constructor(
    private val application: Application,
    private val userPreferences: UserPreferences,
    private val loginRepository: LoginRepository,
    private val guestMergeRepository: GuestMergeRepository
) : BaseViewModel() {

    val pin = MutableLiveData("")
    val pinLength = MutableLiveData(PinValidator.PIN_LENGTH_SIX)

    val confirmDescText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // The description is rebuilt whenever pinLength changes, falling back to six when it is
        // null.
        fun update() { value = application.lang("pin.confirm_desc", pinLength.value ?: PinValidator.PIN_LENGTH_SIX) }
        addSource(pinLength) { update() }
        update()
    }

    private var originalPin = ""
    private var pendingLogin: LoginResModel? = null
    private var fallbackAccount = ""

    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent = _navigateBackEvent.asSharedFlow()

    private val _postLoginNavigationEvent = MutableSharedFlow<PostLoginDestination>()
    val postLoginNavigationEvent = _postLoginNavigationEvent.asSharedFlow()

    private val _pinErrorEvent = MutableSharedFlow<String>()
    val pinErrorEvent = _pinErrorEvent.asSharedFlow()

    init {
        pin.observeForever { rawPin ->
            val innerPin = (rawPin ?: "").filter { it.isDigit() }.take(pinLength.value ?: PinValidator.PIN_LENGTH_SIX)
            // Writing the cleaned value back re-runs this observer, so verification happens on
            // that second pass. For example, "12a3456" becomes "123456", which then matches length
            // 6 and is verified.
            if (innerPin != rawPin) {
                pin.value = innerPin
            } else if (innerPin.length == (pinLength.value ?: PinValidator.PIN_LENGTH_SIX)) {
                verifyPin(innerPin)
            }
        }
    }

    fun setOriginalPin(value: String) {
        originalPin = value
        // The expected length follows the original PIN, so an original "1234" makes input complete
        // at four digits.
        pinLength.value = value.length
    }

    fun setPendingLogin(loginData: LoginResModel, account: String) {
        pendingLogin = loginData
        fallbackAccount = account
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigateBackEvent.emit(Unit)
        }
    }

    /**
     * Validates the re-entered PIN against the expected PIN, then persists login data and saves PIN.
     */
    private fun verifyPin(enteredPin: String) {
        // Rule checks come before the match check, so a PIN breaking a rule reports that rule even
        // if it equals the original.
        PinValidator.findViolation(enteredPin)?.let { rule ->
            viewModelScope.launch {
                _pinErrorEvent.emit(application.lang(rule.langKey))
                // The empty value re-runs the observer but is shorter than pinLength, so nothing
                // is verified.
                pin.value = ""
            }
            return
        }

        if (enteredPin != originalPin) {
            viewModelScope.launch {
                _pinErrorEvent.emit(application.lang("pin.mismatch_error"))
                pin.value = ""
            }
            return
        }
        
        launch {
            val loginData = pendingLogin
            // Login data is persisted only when both a pending login and a non-blank account were
            // set.
            if (loginData != null && fallbackAccount.isNotBlank()) {
                loginRepository.persistLoginData(loginData, fallbackAccount)
            }
            val saved = userPreferences.savePinForCurrentUser(enteredPin)
            // A failed save stops here, so no navigation event is emitted.
            if (!saved) {
                _pinErrorEvent.emit(application.lang("login.login_failed"))
                pin.value = ""
                return@launch
            }
            val destination = guestMergeRepository.resolvePostLoginDestination()
            _postLoginNavigationEvent.emit(destination)
        }
    }
}
