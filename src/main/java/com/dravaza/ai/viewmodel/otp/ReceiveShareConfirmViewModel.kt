/*
 * Confirms receipt of a shared OTP entry once the screen has supplied its navigation data through
 * bindData. An offline share is written straight to the local OTP repository with the current
 * isPrivate choice, and any other share is accepted on the server by its share code. Success
 * leaves through one of two event flows, and failures go to reportError.
 */
package com.dravaza.ai.viewmodel.otp

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ReceiveShareConfirmViewModel @Inject constructor(
    private val shareRepository: ShareRepository,
    private val otpRepository: OtpRepository
) : BaseViewModel() {
    /**
     * Stays null until bindData runs, and confirmReceive does nothing while it is null.
     */
    private var pendingData: ShareReceiveNavData? = null
    /**
     * Read only when an offline share is inserted, so toggling it later does not change an entry
     * already saved.
     */
    val isPrivate = MutableStateFlow(false)

    /**
     * The single buffer slot lets emit return without waiting for a slow collector.
     */
    private val _confirmSuccess = MutableSharedFlow<ShareReceiveNavData>(extraBufferCapacity = 1)
    val confirmSuccess: SharedFlow<ShareReceiveNavData> = _confirmSuccess.asSharedFlow()

    /** Emits once an offline OTP (share mode 2) has been stored locally. */
    private val _confirmSavedLocally = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val confirmSavedLocally: SharedFlow<Unit> = _confirmSavedLocally.asSharedFlow()

    fun bindData(data: ShareReceiveNavData) {
        pendingData = data
    }

    fun confirmReceive() {
        val pending = pendingData ?: return
        val offline = pending.offlineOtp

        // An OFFLINE share whose offlineOtp is null falls through to the server path below.
        if (pending.shareMode == ShareMode.OFFLINE && offline != null) {
            launch(false) {
                val id = otpRepository.insertManual(
                    appName = pending.appName,
                    account = pending.account,
                    secret = offline.secret,
                    otpType = offline.otpType,
                    digits = offline.digits,
                    algorithm = offline.algorithm,
                    period = offline.period,
                    counter = offline.counter,
                    isPrivate = isPrivate.value
                )
                // A null id from insertManual is reported with the duplicate-title message, and no
                // event is emitted.
                if (id == null) {
                    reportError(LanguageManager.getString("add_otp.duplicate_title"))
                    return@launch
                }
                _confirmSavedLocally.emit(Unit)
            }
            // Returning here keeps an offline share from also being sent to the server.
            return
        }

        launch {
            when (val result = shareRepository.receiveShare(pending.shareCode)) {
                is ApiResult.Success -> {
                    // The event combines the server reply with the bound pending data.
                    _confirmSuccess.emit(ShareReceiveNavData.fromReceive(result.data, pending))
                }
                is ApiResult.Error -> {
                    reportError(result.message)
                }
                ApiResult.Loading -> Unit
            }
        }
    }
}
