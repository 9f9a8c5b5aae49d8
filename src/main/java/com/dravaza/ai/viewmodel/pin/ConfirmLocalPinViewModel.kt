/*
 * Confirms the current user's stored PIN. An observer on pin strips non-digits, cuts input to
 * pinLength and submits a full entry to UserPreferences, one check at a time. Results and back
 * requests reach the UI as one-shot events on event. pinLength is six until the user's stored
 * length loads.
 */
package com.dravaza.ai.viewmodel.pin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConfirmLocalPinViewModel @Inject constructor(
    private val application: Application,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val pin = MutableLiveData("")
    val pinLength = MutableLiveData(PinValidator.PIN_LENGTH_SIX)

    /**
     * One extra buffer slot lets tryEmit in navigateBack hand off an event without suspending.
     */
    private val _event = MutableSharedFlow<ConfirmLocalPinEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ConfirmLocalPinEvent> = _event.asSharedFlow()

    private var isSubmitting = false

    init {
        launch(false) {
            pinLength.value = userPreferences.getPinLengthForCurrentUser()
        }

        // Keeps only digits up to the pin length and submits once the pin is complete.
        pin.observeForever { raw ->
            val length = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
            val sanitized = raw.orEmpty().filter { it.isDigit() }.take(length)
            // Writing back the cleaned value re-runs this observer, so any submit happens on that
            // second pass; for example, with length 4, "12a3" becomes "123", which is not yet
            // complete.
            if (sanitized != raw) {
                pin.value = sanitized
                return@observeForever
            }
            if (sanitized.length == length) {
                submitPin(sanitized)
            }
        }
    }

    fun navigateBack() {
        _event.tryEmit(ConfirmLocalPinEvent.Cancelled)
    }

    private fun submitPin(currentPin: String) {
        // Ignores further submits while a check is still pending.
        if (isSubmitting) return
        isSubmitting = true
        launch {
            val ok = userPreferences.verifyPinForCurrentUser(currentPin)
            if (!ok) {
                // Clearing the entry re-runs the observer with an empty pin, and an empty pin
                // never submits.
                pin.value = ""
                _event.emit(ConfirmLocalPinEvent.Error(application.lang("change_pin.invalid_current")))
            } else {
                _event.emit(ConfirmLocalPinEvent.Verified)
            }
            isSubmitting = false
        }
    }
}
