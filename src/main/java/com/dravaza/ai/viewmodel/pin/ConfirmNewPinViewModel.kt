/*
 * Drives the confirm step of a PIN change or reset, where the user re-enters the new PIN. Once the
 * entry reaches the expected length, it is checked against the PinValidator rules, then against
 * the first entry, then (in the change flow) against the current PIN, and only then saved. setup
 * must run before input so the flow, the first entry and the length are known. Results go out as
 * one-shot shared flows, and every rejection clears the pin.
 */
package com.dravaza.ai.viewmodel.pin

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.PinValidator

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConfirmNewPinViewModel @Inject constructor(
    private val application: Application,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val pin = MutableLiveData("")
    val pinLength = MutableLiveData(PinValidator.PIN_LENGTH_SIX)
    /**
     * Rebuilds the localized description whenever pinLength changes, and the direct update() call
     * fills it before anything observes it.
     */
    val confirmDescText = MediatorLiveData<String>().apply {
        fun update() {
            value = application.lang("pin.confirm_desc", pinLength.value ?: PinValidator.PIN_LENGTH_SIX)
        }
        addSource(pinLength) { update() }
        update()
    }

    private var flow      = "change"
    private var originalPin = ""  // initial pin for comparison (before confirmation)
    private var currentPin  = ""  // current pin of the user (for same-pin check)

    /**
     * The one-slot buffer lets emit return without suspending while a collector is still handling
     * the previous event.
     */
    private val _navigateBackEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateBackEvent: SharedFlow<Unit> = _navigateBackEvent.asSharedFlow()

    private val _successEvent = MutableSharedFlow<ConfirmNewPinSuccess>(extraBufferCapacity = 1)
    val successEvent: SharedFlow<ConfirmNewPinSuccess> = _successEvent.asSharedFlow()

    private val _pinErrorEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val pinErrorEvent: SharedFlow<String> = _pinErrorEvent.asSharedFlow()

    // Prevents starting another save while one is in progress
    private var isSubmitting = false

    init {
        // Strips non-digits and truncates, so with length 6 the entry "12a34567" becomes "123456".
        // Writing that back re-enters this observer with the clean value, and the early return
        // keeps verification to that second pass.
        pin.observeForever { raw ->
            val filtered = (raw ?: "").filter { it.isDigit() }.take(pinLength.value ?: PinValidator.PIN_LENGTH_SIX)
            if (filtered != raw) { pin.value = filtered; return@observeForever }
            if (filtered.length == (pinLength.value ?: PinValidator.PIN_LENGTH_SIX)) verifyPin(filtered)
        }
    }

    fun setup(flow: String, originalPin: String, currentPin: String?) {
        this.flow        = flow
        this.originalPin = originalPin
        this.currentPin  = currentPin ?: ""
        // The confirmation finishes at the same digit count as the first entry.
        pinLength.value  = originalPin.length
    }

    fun navigateBack() { viewModelScope.launch { _navigateBackEvent.emit(Unit) } }

    private fun verifyPin(enteredPin: String) {
        // A full-length entry arriving while a save is running is ignored.
        if (isSubmitting) return

        // First layer: reject pins that break a PinValidator rule
        PinValidator.findViolation(enteredPin)?.let { violation ->
            viewModelScope.launch {
                _pinErrorEvent.emit(application.lang(violation.langKey))
                // Setting the pin to an empty string re-runs the observer, which does nothing at
                // length 0, so the user starts over.
                pin.value = ""
            }
            return
        }

        // Second layer: must match the initial entry pin
        if (enteredPin != originalPin) {
            viewModelScope.launch {
                _pinErrorEvent.emit(application.lang("pin.mismatch_error"))
                pin.value = ""
            }
            return
        }

        // Third layer (change flow only): must differ from the current pin
        if (flow == "change" && enteredPin == currentPin) {
            viewModelScope.launch {
                _pinErrorEvent.emit(LanguageManager.getString("change_pin.same_as_current"))
                pin.value = ""
            }
            return
        }

        // The flag is set before the save starts and is cleared after either outcome.
        isSubmitting = true
        launch {
            val success = userPreferences.savePinForCurrentUser(enteredPin)
            if (success) {
                // The success event carries a language key, not translated text.
                val message = if (flow == "reset") "reset_pin.success" else "change_pin.success"
                _successEvent.emit(ConfirmNewPinSuccess(message))
            } else {
                _pinErrorEvent.emit(application.lang("login.login_failed"))
                pin.value = ""
            }
            isSubmitting = false
        }
    }
}
