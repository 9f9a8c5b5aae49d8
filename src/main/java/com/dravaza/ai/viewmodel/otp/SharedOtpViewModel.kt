/*
 * Shows the one-time code for a received share, fetching it from the repository and publishing
 * code, countdown and invalid state through flows. load resets state and either marks the share
 * expired from its navigation data or starts the first fetch. onCountdownSeconds,
 * refreshOnInterval and refreshOtpCode request new codes. Each request bumps refreshGeneration and
 * a successful fetch records the generation it served, so a request made mid-fetch triggers one
 * follow-up fetch. An expired, revoked or INVALID result sets refreshStopped, and no fetch starts
 * again until load runs.
 */
package com.dravaza.ai.viewmodel.otp

import android.os.SystemClock
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareErrorCode
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.model.ShareStatus
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.DateTimeDisplayFormatter
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedOtpViewModel @Inject constructor(
    private val shareRepository: ShareRepository
) : BaseViewModel() {

    /**
     * Countdown for one fetched code, anchored to elapsedRealtime so wall-clock changes do not
     * move the deadline.
     */
    data class OtpTimerState(
        val remainingSeconds: Int,
        val totalSeconds: Int,
        val refreshToken: Long,
        val receivedAtElapsedMillis: Long
    ) {
        /**
         * Example: received at 10_000 ms with 25 seconds left gives 35_000; negative seconds clamp
         * to 0, so the deadline equals the receipt time.
         */
        val deadlineElapsedMillis: Long
            get() = receivedAtElapsedMillis + remainingSeconds.coerceAtLeast(0) * 1000L

        /**
         * Clamped so a passed deadline reads 0, which refreshOnInterval treats as time to refresh.
         */
        fun remainingMillis(nowElapsedMillis: Long): Long =
            (deadlineElapsedMillis - nowElapsedMillis).coerceAtLeast(0L)
    }

    private val _navData = MutableStateFlow<ShareReceiveNavData?>(null)
    val navData: StateFlow<ShareReceiveNavData?> = _navData.asStateFlow()

    private val _codeDisplay = MutableStateFlow("000 000")
    val codeDisplay: StateFlow<String> = _codeDisplay.asStateFlow()

    /**
     * Keeps only the latest state, so new collectors get it at once and refreshOnInterval can read
     * it from replayCache.
     */
    private val _timerBind = MutableSharedFlow<OtpTimerState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val timerBind: SharedFlow<OtpTimerState> = _timerBind.asSharedFlow()

    private val _invalidStatus = MutableStateFlow<Int?>(null)
    val invalidStatus: StateFlow<Int?> = _invalidStatus.asStateFlow()

    private val _deleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val deleted: SharedFlow<Unit> = _deleted.asSharedFlow()

    private var shareId: Long = 0
    private var bindToken: Long = 0
    // Incremented on each refresh request; fulfilledGeneration records the last one served.
    private var refreshGeneration: Long = 0
    private var fulfilledGeneration: Long = 0
    private var fetching = false
    private var hasLoadedTimer = false
    private var refreshStopped = false

    /**
     * load resets this to 30 and each timer state reports it as totalSeconds.
     */
    var otpPeriod: Int = 30
        private set

    fun load(data: ShareReceiveNavData) {
        shareId = data.shareId
        otpPeriod = 30
        refreshStopped = false
        // Cleared before the expiry check because markInvalid never replaces REVOKED, which would
        // otherwise carry over from an earlier share.
        _invalidStatus.value = null
        _navData.value = data
        val localExpire = resolveInvalidStatus(data.expireTime, status = null)
        if (localExpire != null) {
            markInvalid(ShareStatus.EXPIRED)
            return
        }
        requestRefresh()
    }

    /**
     * Requests only when a code has loaded, no fetch is running and every earlier request is
     * served. Example: generation 3, fulfilled 3 requests; generation 4, fulfilled 3 waits for the
     * pending fetch.
     */
    fun onCountdownSeconds(seconds: Int) {
        if (refreshStopped) return
        if (seconds == 0 && hasLoadedTimer && !fetching &&
            refreshGeneration == fulfilledGeneration
        ) {
            requestRefresh()
        }
    }

    fun refreshOnInterval() {
        if (shareId <= 0 || refreshStopped) return
        checkLocalExpire()
        // checkLocalExpire may just have stopped refreshing.
        if (refreshStopped) return
        // Retries an unserved request, or a screen still showing the placeholder, without bumping
        // the generation again.
        if (refreshGeneration > fulfilledGeneration || _codeDisplay.value == "000 000") {
            fetchOtpCodeIfNeeded()
            return
        }
        if (!hasLoadedTimer) return
        val timer = _timerBind.replayCache.lastOrNull() ?: return
        if (timer.remainingMillis(SystemClock.elapsedRealtime()) == 0L &&
            !fetching && refreshGeneration == fulfilledGeneration
        ) {
            requestRefresh()
        }
    }

    /**
     * If a fetch is running, the bumped generation is served by that fetch's finally block.
     */
    private fun requestRefresh() {
        if (refreshStopped) return
        refreshGeneration++
        fetchOtpCodeIfNeeded()
    }

    private fun fetchOtpCodeIfNeeded() {
        if (shareId > 0 && !fetching && !refreshStopped) {
            fetchOtpCode()
        }
    }

    private fun fetchOtpCode() {
        if (shareId <= 0 || fetching) return
        // Only requests up to this generation count as served when this fetch succeeds.
        val generationAtStart = refreshGeneration
        // Show loading only while no code has been displayed yet.
        val forceLoading = _codeDisplay.value == "000 000" && _invalidStatus.value == null
        fetching = true
        launch(forceLoading) {
            try {
                val result = shareRepository.getShareOtpCode(shareId)
                if (result is ApiResult.Success) {
                    val data = result.data
                    applyExpireTime(data.expireTime)
                    // Falls back to the navigation expiry when the response has none.
                    val expireTime = data.expireTime ?: _navData.value?.expireTime
                    val localInvalid = resolveInvalidStatus(expireTime, data.status)
                    if (localInvalid != null) {
                        markInvalid(localInvalid)
                        return@launch
                    }
                    _codeDisplay.value = ShareDisplayFormatter.formatOtpCode(data.code)
                    val remaining = data.remainingSeconds.coerceAtLeast(0)
                    hasLoadedTimer = true
                    // Set only on success, so after an error refreshOnInterval sees an unserved
                    // request and retries.
                    fulfilledGeneration = generationAtStart
                    _timerBind.emit(
                        OtpTimerState(
                            remainingSeconds = remaining,
                            totalSeconds = otpPeriod,
                            refreshToken = ++bindToken,
                            receivedAtElapsedMillis = SystemClock.elapsedRealtime()
                        )
                    )
                    // A code with no time left asks again at once; fetching is still true here, so
                    // the finally block performs that fetch.
                    if (remaining <= 0) {
                        requestRefresh()
                    }
                }
                if (result is ApiResult.Error) {
                    when (result.code) {
                        ShareErrorCode.INVALID -> {
                            // Stops refreshing without setting invalidStatus, so only the error
                            // message is reported.
                            refreshStopped = true
                            reportError(result.message)
                        }
                        ShareErrorCode.EXPIRED -> markInvalid(ShareStatus.EXPIRED)
                        ShareErrorCode.REVOKED -> markInvalid(ShareStatus.REVOKED)
                        else -> reportError(result.message)
                    }
                }
            } finally {
                fetching = false
                // A refresh requested while this fetch was running is served now.
                if (!refreshStopped && refreshGeneration > generationAtStart) {
                    fetchOtpCodeIfNeeded()
                }
            }
        }
    }

    private fun applyExpireTime(expireTime: String?) {
        if (expireTime.isNullOrBlank()) return
        val current = _navData.value ?: return
        // Skips the write when the expiry is unchanged.
        if (current.expireTime == expireTime) return
        _navData.value = current.copy(expireTime = expireTime)
    }

    private fun checkLocalExpire() {
        if (_invalidStatus.value != null) return
        val expireTime = _navData.value?.expireTime ?: return
        if (isExpireTimePassed(expireTime)) {
            markInvalid(ShareStatus.EXPIRED)
        }
    }

    /**
     * A REVOKED status from the server wins over any expiry check.
     */
    private fun resolveInvalidStatus(expireTime: String?, status: Int?): Int? = when {
        status == ShareStatus.REVOKED -> ShareStatus.REVOKED
        status == ShareStatus.EXPIRED || isExpireTimePassed(expireTime) -> ShareStatus.EXPIRED
        else -> null
    }

    private fun isExpireTimePassed(expireTime: String?): Boolean {
        // A blank or unparseable expiry counts as not passed, so refreshing continues.
        if (expireTime.isNullOrBlank()) return false
        val expireMillis = DateTimeDisplayFormatter.parseToMillis(expireTime) ?: return false
        return System.currentTimeMillis() >= expireMillis
    }

    /**
     * refreshStopped is set even when the status itself does not change.
     */
    private fun markInvalid(status: Int) {
        // Status 3 is never replaced by another status.
        if (_invalidStatus.value != status && _invalidStatus.value != ShareStatus.REVOKED) {
            _invalidStatus.value = status
        }
        refreshStopped = true
    }

    fun refreshOtpCode() {
        requestRefresh()
    }

    /**
     * Without a loaded share the screen is told the record is deleted without a repository call;
     * on error nothing is emitted.
     */
    fun deleteRecord() {
        launch(false) {
            if (shareId <= 0) {
                _deleted.emit(Unit)
                return@launch
            }
            val result = shareRepository.deleteReceivedShare(shareId)
            if (result is ApiResult.Success) {
                _deleted.emit(Unit)
            }
            if (result is ApiResult.Error) {
                reportError(result.message)
            }
        }
    }
}
