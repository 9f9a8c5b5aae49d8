/*
 * Backs an OTP account detail screen. load starts collecting one stored account, caches each
 * emission in account and recomputes the displayed code, and the edit, delete and share actions
 * all read that cached account. Edits go back to the repository and reach the screen again through
 * the same observed flow. Deletion and share creation are one-off events on shared flows, so the
 * UI reacts once rather than replaying state. load must run first: before it, account is null and
 * most actions return early, while deleteAccount would use id 0.
 */
package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareCreatedNavData
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.OtpAuthUriBuilder
import com.dravaza.ai.otp.TotpGenerator
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.utils.OtpAuthCrypto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OtpDetailViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    private val shareRepository: ShareRepository,
) : BaseViewModel() {

    /**
     * Set by load and read only by deleteAccount, which does not consult the cached account.
     */
    private var accountId: Long = 0L

    private val _account = MutableStateFlow<OtpAccountEntity?>(null)
    val account: StateFlow<OtpAccountEntity?> = _account.asStateFlow()

    /**
     * Placeholder shown until the first account emission produces a real code.
     */
    private val _codeDisplay = MutableStateFlow("000 000")
    val codeDisplay: StateFlow<String> = _codeDisplay.asStateFlow()

    /**
     * The one-slot buffer lets emit return without waiting on a slow collector; with no collector
     * at all the event is lost, since nothing is replayed.
     */
    private val _deleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val deleted: SharedFlow<Unit> = _deleted.asSharedFlow()

    private val _shareCreated = MutableSharedFlow<ShareCreatedNavData>(extraBufferCapacity = 1)
    val shareCreated: SharedFlow<ShareCreatedNavData> = _shareCreated.asSharedFlow()

    /**
     * Each call starts a new collection in viewModelScope that keeps running until the view model
     * is cleared.
     */
    fun load(id: Long) {
        accountId = id
        viewModelScope.launch {
            otpRepository.observeAccount(id).collect { entity ->
                _account.value = entity
                // Recomputing on every emission keeps the code in step with stored changes such as
                // a new counter.
                refreshCode(entity)
            }
        }
    }

    /**
     * Callers can refresh with no argument to reuse the cached account; a null account leaves the
     * current display untouched.
     */
    fun refreshCode(entity: OtpAccountEntity? = _account.value) {
        entity ?: return
        val result = TotpGenerator.generate(
            secretBase32 = entity.secret,
            otpType = entity.otpType,
            digits = entity.digits,
            algorithm = entity.algorithm,
            period = entity.period,
            counter = entity.counter,
        )
        _codeDisplay.value = result.formattedCode
    }

    fun updateAppName(value: String) {
        val current = _account.value ?: return
        // Private accounts are not editable here. The comparison uses the untrimmed input, so text
        // differing only by surrounding spaces still triggers a write of the trimmed value.
        if (current.isPrivate || current.appName == value) return
        launch(showLoading = false) {
            otpRepository.updateAccount(current.copy(appName = value.trim()))
        }
    }

    fun updateAccountName(value: String) {
        val current = _account.value ?: return
        if (current.isPrivate || current.account == value) return
        launch(showLoading = false) {
            otpRepository.updateAccount(current.copy(account = value.trim()))
        }
    }

    fun deleteAccount() {
        launch(showLoading = false) {
            otpRepository.deleteAccount(accountId)
            // Emitted only after the repository delete call returns.
            _deleted.emit(Unit)
        }
    }

    fun createShare(shareMode: Int, expireType: Int?) {
        val current = _account.value ?: return
        // Private accounts are refused before any URI is built.
        if (current.isPrivate) {
            reportError(
                LanguageManager.getString("otp_detail.private_sharing_unavailable")
            )
            return
        }
        launch {
            val raw = OtpAuthUriBuilder.build(current)
            // Share mode 2 is handled locally: the raw URI is passed on without a server request
            if (shareMode == ShareMode.OFFLINE) {
                _shareCreated.emit(
                    ShareCreatedNavData(
                        appName = current.appName,
                        account = current.account,
                        shareMode = shareMode,
                        expireType = expireType,
                        result = ShareCreateResModel(shareMode = ShareMode.OFFLINE),
                        plainOtpAssetUri = raw,
                    )
                )
                return@launch
            }
            // Only the encrypted URI is sent to the server; the plain URI is handed on only in the
            // offline branch above.
            val request = CreateShareReqModel(
                otpAssetUri = OtpAuthCrypto.encrypt(raw),
                shareMode = shareMode,
                expireType = expireType,
            )
            // Loading is matched just to keep the when exhaustive; on Error the message is
            // reported and no navigation event fires.
            when (val result = shareRepository.createShare(request)) {
                is ApiResult.Success -> _shareCreated.emit(
                    ShareCreatedNavData(
                        appName = current.appName,
                        account = current.account,
                        shareMode = shareMode,
                        expireType = expireType,
                        result = result.data,
                    )
                )

                is ApiResult.Error -> reportError(result.message)
                ApiResult.Loading -> Unit
            }
        }
    }

}
