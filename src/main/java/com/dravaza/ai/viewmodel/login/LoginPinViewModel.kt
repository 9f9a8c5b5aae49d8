/*
 * Holds PIN entry for a login screen. An observer registered at construction keeps pin to digits
 * only and cuts it to the active length, and a full-length PIN is checked by PinValidator. Results
 * go out as one-off events on shared flows: the PIN on success, a localized message on a rule
 * violation (after which the entry is cleared), and a back-navigation signal. useSixDigitPin
 * drives both the expected length and the toggle label, and switching it empties the entry.
 */
package com.dravaza.ai.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginPinViewModel @Inject constructor(
    private val application: Application
) : BaseViewModel() {

    // Current PIN entered by user
    val pin = MutableLiveData("")

    // Whether to use 6-digit PIN (true) or 4-digit PIN (false)
    val useSixDigitPin = MutableLiveData(true)

    // PIN length based on current mode
    val pinLength = MediatorLiveData<Int>().apply {
        addSource(useSixDigitPin) {
            value = if (useSixDigitPin.value == true) PinValidator.PIN_LENGTH_SIX else PinValidator.PIN_LENGTH_FOUR
        }
        // Seeds six digits to match the default mode of useSixDigitPin.
        value = PinValidator.PIN_LENGTH_SIX
    }

    // Toggle button text reflecting current mode
    val pinLengthToggleText = MediatorLiveData<String>().apply {
        addSource(useSixDigitPin) {
            // The label offers the other mode, so six-digit mode shows the four-digit option.
            value = if (useSixDigitPin.value == true) application.lang("pin.use_four_digit")
            else application.lang("pin.use_six_digit")
        }
        value = application.lang("pin.use_four_digit")
    }

    /**
     * No replay is configured, so an event emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>()
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    private val _pinCompleteEvent = MutableSharedFlow<String>()
    val pinCompleteEvent: SharedFlow<String> = _pinCompleteEvent.asSharedFlow()

    private val _pinErrorEvent = MutableSharedFlow<String>()
    val pinErrorEvent: SharedFlow<String> = _pinErrorEvent.asSharedFlow()

    init {
        // When PIN value changes, filter and validate
        pin.observeForever { newPin: String? ->
            val filtered = (newPin ?: "").filter { it.isDigit() }
            // Falls back to six digits if pinLength has no value yet.
            val length = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
            val limited = filtered.take(length)

            // Update if filtered differs from current
            if (limited != newPin) {
                // The cleaned value passes through this observer again, so completion is only
                // checked on an already clean value. For example, "12a3456789" in six-digit mode
                // becomes "123456", and the next pass finds it complete.
                pin.value = limited
            } else if (limited.length == length) {
                // PIN is complete, validate
                onPinComplete(limited)
            }
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigateBackEvent.emit(Unit)
        }
    }

    fun togglePinLength() {
        // A null mode counts as four-digit, so toggling it gives six-digit.
        useSixDigitPin.value = !(useSixDigitPin.value == true)
        // Clearing stops digits typed for the old length from being checked against the new one.
        pin.value = ""
    }

    private fun onPinComplete(pin: String) {
        // Validate PIN complexity before accepting
        val violation = PinValidator.findViolation(pin)
        if (violation != null) {
            viewModelScope.launch {
                _pinErrorEvent.emit(application.lang(violation.langKey))
                // The entry is cleared only after the error message has been emitted.
                this@LoginPinViewModel.pin.value = ""
            }
            return
        }

        // PIN meets all rules - proceed
        launch {
            _pinCompleteEvent.emit(pin)
        }
    }
}
