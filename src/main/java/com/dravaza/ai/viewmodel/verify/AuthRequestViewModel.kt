/*
 * Drives the approval screen for a third-party sign-in request: it reads the request from saved
 * state, counts down to its expiry and exposes the title, logo, countdown label and approve state
 * as LiveData. startCountdown runs a coroutine that keeps calling tickCountdown, which disables
 * approval and emits a single Expired event once time runs out. approve forwards the request to a
 * PIN screen, reject submits a refusal, and applyRequest swaps in a new request and restarts the
 * countdown.
 */
package com.dravaza.ai.viewmodel.verify

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.ThirdPartyVerifyErrorCode
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.utils.VerifyExpireFormatter
import com.dravaza.ai.utils.lang
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AuthRequestViewModel @Inject constructor(
    private val application: Application,
    private val thirdPartyRepository: ThirdPartyRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Missing saved-state values fall back to defaults: verify id 0, an empty account, and a
     * 300-second timeout below.
     */
    private var verifyId: Long = savedStateHandle.get<Long>("extra_verify_id") ?: 0L
    private var loginAccount: String = savedStateHandle.get<String>("extra_login_account").orEmpty()
    private var expireTime: String? = savedStateHandle.get<String>("extra_expire_time")
    private var appPortalUrl: String? = savedStateHandle.get<String>("extra_app_portal_url")
    private var timeoutInterval: Int = savedStateHandle.get<Int>("extra_timeout_interval") ?: 300

    val appTitle = MutableLiveData(savedStateHandle.get<String>("extra_app_name").orEmpty())
    val appLogo = MutableLiveData<String?>(savedStateHandle.get<String>("extra_app_logo"))
    val expireLabel = MutableLiveData("")
    val approveEnabled = MutableLiveData(true)

    /**
     * One slot of extra buffer lets the non-suspending tryEmit calls succeed while a collector is
     * busy; with no collector the event is dropped, since nothing is replayed.
     */
    private val _event = MutableSharedFlow<AuthRequestEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<AuthRequestEvent> = _event.asSharedFlow()

    private var countdownJob: Job? = null
    /**
     * All remaining-time checks measure against this fixed instant, so restarting the countdown
     * picks up the elapsed time instead of starting over.
     */
    private var expireAtMillis: Long = VerifyExpireFormatter.expireAtMillis(expireTime, timeoutInterval)
    /**
     * Limits Expired to one emission per request; applyRequest clears it.
     */
    private var hasEmittedExpired = false
    /**
     * Ignores a second reject while one submission is in flight.
     */
    private var isSubmitting = false

    init {
        startCountdown()
    }

    fun currentVerifyId(): Long = verifyId

    /**
     * Replaces every request field and recomputes the expiry, using a 300-second timeout when the
     * model gives none.
     */
    fun applyRequest(request: VerifyRequestResModel) {
        verifyId = request.verifyId
        loginAccount = request.resolvedLoginAccount()
        expireTime = request.expireTime
        appPortalUrl = request.appPortalUrl
        timeoutInterval = request.timeoutInterval ?: 300
        appTitle.value = request.appName.orEmpty()
        appLogo.value = request.appLogo
        expireAtMillis = VerifyExpireFormatter.expireAtMillis(expireTime, timeoutInterval)
        hasEmittedExpired = false
        startCountdown()
    }

    fun syncCountdown() {
        startCountdown()
    }

    fun approve() {
        // A null or false approveEnabled counts as disabled, so navigation only happens while time
        // remains and the flag is true; otherwise the expired state is reasserted.
        if (currentRemainingSeconds() <= 0 || approveEnabled.value != true) {
            markExpired()
            return
        }
        _event.tryEmit(
            AuthRequestEvent.NavigateToPin(
                VerifyPinNav(
                    verifyId,
                    appTitle.value.orEmpty(),
                    appLogo.value,
                    loginAccount,
                    expireTime,
                    appPortalUrl,
                    timeoutInterval
                )
            )
        )
    }

    fun reject() {
        if (isSubmitting) return
        // Once expired, rejection is reported locally without a network call.
        if (currentRemainingSeconds() <= 0) {
            _event.tryEmit(AuthRequestEvent.Rejected)
            return
        }
        isSubmitting = true
        launch {
            val result = thirdPartyRepository.submitVerifyRequest(verifyId, false)
            // A REQUEST_EXPIRED error also counts as a rejection; any other error surfaces its
            // message, and a result that is neither Success nor Error emits nothing.
            if (result is ApiResult.Success) {
                _event.emit(AuthRequestEvent.Rejected)
            } else if (result is ApiResult.Error) {
                // 4003: the request is no longer pending, treat it as rejected
                if (result.code == ThirdPartyVerifyErrorCode.REQUEST_EXPIRED) {
                    _event.emit(AuthRequestEvent.Rejected)
                } else {
                    _event.emit(AuthRequestEvent.Error(result.message))
                }
            }
            // Cleared only after the outcome is emitted, so the user can retry after an Error.
            isSubmitting = false
        }
    }

    /**
     * Cancelling first keeps only one tick loop alive; the immediate tick refreshes the label, and
     * an already expired request starts no loop.
     */
    private fun startCountdown() {
        countdownJob?.cancel()
        if (tickCountdown()) return
        countdownJob = viewModelScope.launch {
            while (isActive) {
                val delayMs = VerifyExpireFormatter.millisUntilNextSecondTick(expireAtMillis)
                // A non-positive delay ends the loop after one last tick, which marks expiry if
                // time is up.
                if (delayMs <= 0L) {
                    tickCountdown()
                    break
                }
                delay(delayMs)
                if (tickCountdown()) break
            }
        }
    }

    /** @return true when expired */
    private fun tickCountdown(): Boolean {
        val remaining = currentRemainingSeconds()
        updateExpireLabel(remaining)
        approveEnabled.value = remaining > 0
        if (remaining <= 0) {
            markExpired()
            return true
        }
        return false
    }

    private fun currentRemainingSeconds(): Int =
        VerifyExpireFormatter.remainingSeconds(expireAtMillis)

    /**
     * Zero or fewer seconds show the expired text; otherwise the formatted countdown fills the
     * expires-in string.
     */
    private fun updateExpireLabel(remainingSeconds: Int = currentRemainingSeconds()) {
        expireLabel.value = if (remainingSeconds <= 0) {
            application.lang("auth_request.expired")
        } else {
            application.lang(
                "auth_request.expires_in",
                VerifyExpireFormatter.formatCountdown(remainingSeconds)
            )
        }
    }

    /**
     * Disables approval and shows the expired label on every call, including repeated ones from
     * approve, but emits the Expired event only once.
     */
    private fun markExpired() {
        approveEnabled.value = false
        updateExpireLabel(0)
        if (hasEmittedExpired) return
        hasEmittedExpired = true
        _event.tryEmit(AuthRequestEvent.Expired(application.lang("auth_request.expired")))
    }

    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }
}
