/*
 * A ViewModel for a new-PIN entry screen that keeps the PIN digit-only and capped at six or four
 * digits, chosen by a toggle. When the PIN reaches full length, PinValidator checks it, and either
 * the PIN or a localized error message goes out on a SharedFlow. The PIN is then cleared.
 */
package com.dravaza.ai.viewmodel.pin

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

class SetNewPinViewModel @Inject constructor(
    private val application: Application
) : BaseViewModel() {

    val pin = MutableLiveData<String>("")
    val useSixDigitPin = MutableLiveData(true)
    /**
     * Calling update() once here sets the length before any toggle, so the init observer can read
     * it at once.
     */
    val pinLength = MediatorLiveData<Int>().apply {
        fun update() {
            value = if (useSixDigitPin.value == true) PinValidator.PIN_LENGTH_SIX else PinValidator.PIN_LENGTH_FOUR
        }
        addSource(useSixDigitPin) { update() }
        update()
    }

    val pinLengthToggleText = MediatorLiveData<String>().apply {
        fun update() {
            value =
                application.lang(
                    if (useSixDigitPin.value == true) "pin.use_four_digit" else "pin.use_six_digit"
                )
        }
        addSource(useSixDigitPin) { update() }
        update()
    }

    private val _navigateBackEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    private val _pinCompleteEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val pinCompleteEvent: SharedFlow<String> = _pinCompleteEvent.asSharedFlow()

    private val _pinErrorEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val pinErrorEvent: SharedFlow<String> = _pinErrorEvent.asSharedFlow()

    init {
        // Keep only digits, cap at the current PIN length and report a complete PIN
        pin.observeForever { newPin ->
            val filteredPin = (newPin ?: "").filter { it.isDigit() }
            // If no length has been set yet, this falls back to six digits.
            val maxLength = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
            val truncatedPin = filteredPin.take(maxLength)
            // Writing the cleaned value back runs this observer again, so completion is only
            // checked on a clean PIN. For example, "12a34567" at length 6 becomes "123456", and
            // the second pass sees it unchanged and complete.
            if (truncatedPin != newPin) {
                pin.value = truncatedPin
            } else if (truncatedPin.length == maxLength) {
                onPinComplete(truncatedPin)
            }
        }
    }

    fun navigateBack() {
        viewModelScope.launch { _navigateBackEvent.emit(Unit)  }
    }

    fun togglePinLength() {
        useSixDigitPin.value = useSixDigitPin.value != true
        // Clearing here means digits typed for the old length are not carried over.
        pin.value = ""
    }

    private fun onPinComplete(pin: String) {
        PinValidator.findViolation(pin)?.let { violation ->
            viewModelScope.launch {
                _pinErrorEvent.emit(application.lang(violation.langKey))
                // Setting an empty PIN re-runs the observer, which neither rewrites it nor reports
                // completion.
                this@SetNewPinViewModel.pin.value = ""
            }
            // This return skips the success path when a violation was found.
            return
        }
        viewModelScope.launch {
            _pinCompleteEvent.emit(pin)
            this@SetNewPinViewModel.pin.value = ""
        }
    }
}
