/*
 * Runs the check of the current PIN before a change: input is cut down to digits up to the
 * expected length, verified once full, then either passed on through a navigation event or cleared
 * with a toast. Navigation and toast messages go out as one-shot shared-flow events.
 */
package com.dravaza.ai.viewmodel.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChangePinViewModel
    @Inject
    constructor(
        private val application: Application,
        private val userPreferences: UserPreferences,
    ) : BaseViewModel() {
        val pin = MutableLiveData("")
        // Starts at six and is overwritten by the current user's stored length once the init load
        // finishes; until then input is trimmed to six.
        val pinLength = MutableLiveData(PinValidator.PIN_LENGTH_SIX)

        // Blocks a second verification while one is still running; it is reset only after the
        // result has been handled.
        private var isVerifying = false

        // One extra buffer slot lets a single event wait for a slow collector without suspending
        // the emitter.
        private val _navEvent = MutableSharedFlow<ChangePinPageNavEvent>(extraBufferCapacity = 1)
        val navEvent = _navEvent.asSharedFlow()

        private val _toastEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val toastEvent = _toastEvent.asSharedFlow()

        init {
            launch(false) {
                pinLength.value = userPreferences.getPinLengthForCurrentUser()
            }
            pin.observeForever { v ->
                val len = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
                // Example with length 6: "12a345678" becomes "123456"; assigning it below fires
                // this observer again, where the value now matches and has full length, so
                // verification starts.
                val digits = (v ?: "").filter(Char::isDigit).take(len)
                if (digits != v) {
                    pin.value = digits
                } else if (digits.length == len) {
                    verifyCurrentPin(digits)
                }
            }
        }

        fun navigateBack() {
            viewModelScope.launch { _navEvent.emit(ChangePinPageNavEvent.NavigateBack) }
        }

        fun onForgotPin() {
            viewModelScope.launch { _navEvent.emit(ChangePinPageNavEvent.NavigateToReset) }
        }

        /**
         * Checks the entered PIN against the current user's PIN. On success navigates to
         * setting a new PIN with the verified one; otherwise clears the input and shows a toast.
         */
        private fun verifyCurrentPin(entered: String) {
            if (isVerifying) return
            isVerifying = true
            launch {
                val ok = userPreferences.verifyPinForCurrentUser(entered)
                if (ok) {
                    _navEvent.emit(ChangePinPageNavEvent.NavigateToSetNew(entered))
                    pin.value = ""
                } else {
                    pin.value = ""
                    _toastEvent.emit(application.lang("change_pin.invalid_current"))
                }
                isVerifying = false
            }
        }
    }
