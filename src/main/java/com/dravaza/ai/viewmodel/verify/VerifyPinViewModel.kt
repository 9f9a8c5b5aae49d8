/*
 * Drives a PIN entry screen that approves a verification request. The request id, app name and
 * portal URL come from saved state, and the expected PIN length is loaded from user preferences at
 * start. An observer cleans each edit to pin, and a full-length PIN goes to submitPin, which
 * checks it locally before asking the repository to submit the request. Results reach the screen
 * as one-shot events, and isSubmitting stops a second submit or a back navigation while one is
 * running.
 */
package com.dravaza.ai.viewmodel.verify

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.utils.PinValidator
import com.dravaza.ai.utils.lang
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VerifyPinViewModel @Inject constructor(
    private val application: Application,
    private val thirdPartyRepository: ThirdPartyRepository,
    private val userPreferences: UserPreferences,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A missing id falls back to 0L, which is still what submitVerifyRequest receives.
     */
    private val verifyId: Long = savedStateHandle.get<Long>("extra_verify_id") ?: 0L
    val appName: String = savedStateHandle.get<String>("extra_app_name") ?: ""
    private val appPortalUrl: String? = savedStateHandle.get<String>("extra_app_portal_url")

    val pin = MutableLiveData("")
    val pinLength = MutableLiveData(PinValidator.PIN_LENGTH_SIX)

    // Buffered one-shot event stream.
    private val _event = MutableSharedFlow<VerifyPinEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<VerifyPinEvent> = _event.asSharedFlow()

    /**
     * Set before the launch and cleared only at its end, so it also blocks navigateBack
     * mid-request.
     */
    private var isSubmitting = false

    init {
        launch(showLoading = false) {
            pinLength.value = userPreferences.getPinLengthForCurrentUser()
        }
        // Keep only digits up to the expected length; submit once the PIN is complete.
        pin.observeForever { newPin ->
            val expectedLength = pinLength.value ?: PinValidator.PIN_LENGTH_SIX
            // For length 6, "12a34567" becomes "123456".
            val filtered = newPin.orEmpty().filter { it.isDigit() }.take(expectedLength)
            if (filtered != newPin) {
                // Writing the cleaned value fires this observer again, so returning here lets that
                // second pass submit exactly once.
                pin.value = filtered
                return@observeForever
            }
            if (filtered.length == expectedLength) submitPin(filtered)
        }
    }

    fun navigateBack() {
        if (isSubmitting) return
        _event.tryEmit(VerifyPinEvent.NavigateBack)
    }

    private fun submitPin(currentPin: String) {
        if (isSubmitting) return
        isSubmitting = true
        launch {
            val local = userPreferences.verifyPinForCurrentUser(currentPin)
            // A local mismatch clears the PIN and never reaches the server.
            if (!local) {
                pin.value = ""
                _event.emit(VerifyPinEvent.Error(application.lang("change_pin.invalid_current")))
                isSubmitting = false
                return@launch
            }
            when (val res = thirdPartyRepository.submitVerifyRequest(verifyId, true)) {
                is ApiResult.Success -> _event.emit(VerifyPinEvent.Approved(VerifyApprovedNav(appName, appPortalUrl)))
                is ApiResult.Error -> {
                    pin.value = ""
                    _event.emit(VerifyPinEvent.Error(res.message))
                }
                else -> {}
            }
            // Reached after success or error alike, so a cleared PIN can be entered again.
            isSubmitting = false
        }
    }
}
