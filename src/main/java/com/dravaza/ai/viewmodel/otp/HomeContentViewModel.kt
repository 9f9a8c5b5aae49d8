/*
 * Keeps the home screen's state by merging locally stored OTP accounts with shares received from
 * the server into one sorted list. A coroutine started in init wakes every second, picks the
 * online shares whose next code time has passed, and asks for their codes in one batch request.
 * The returned codes replace the matching rows and are also pushed out as patches. Two boolean
 * flags allow only one list load and one batch request at a time. Shares the server stops stay
 * excluded until the next successful list load, and navigation and share-creation results leave
 * through one-slot event flows.
 */
package com.dravaza.ai.viewmodel.otp

import androidx.lifecycle.viewModelScope
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.database.entity.OtpAccountEntity
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.CreateShareReqModel
import com.dravaza.ai.model.GenerateShareOtpCodeResModel
import com.dravaza.ai.model.ShareCreateResModel
import com.dravaza.ai.model.ShareCreatedNavData
import com.dravaza.ai.model.ShareErrorCode
import com.dravaza.ai.model.ShareMode
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.otp.OtpAuthUriBuilder
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.ui.home.HomeListItem
import com.dravaza.ai.ui.home.HomeListMapper
import com.dravaza.ai.ui.home.HomeListSorter
import com.dravaza.ai.utils.OtpAuthCrypto
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeContentViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    private val shareRepository: ShareRepository,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    /**
     * Cold repository flow; it feeds homeItems and can also be collected directly.
     */
    val accounts: Flow<List<OtpAccountEntity>> = otpRepository.observeAccounts()

    private val _onlineShares = MutableStateFlow<List<HomeListItem.OnlineShare>>(emptyList())
    val onlineShares: StateFlow<List<HomeListItem.OnlineShare>> = _onlineShares.asStateFlow()

    /** Local account rows merged with online share rows, ordered by HomeListSorter. */
    val homeItems: StateFlow<List<HomeListItem>> = combine(
        accounts,
        _onlineShares
    ) { localAccounts, onlineShares ->
        val items = localAccounts.map { HomeListMapper.localAccount(it) } + onlineShares
        // WhileSubscribed(5_000) keeps the merged list alive for five seconds after the last
        // collector leaves, so a short UI restart does not recombine. The initial value is an
        // empty list until both sources emit.
        HomeListSorter.sort(items)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Emitting never suspends. If the collector lags, only the newest patch list is kept, and rows
     * from a dropped patch are still correct in _onlineShares.
     */
    private val _onlineSharePatches = MutableSharedFlow<List<HomeListItem.OnlineShare>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val onlineSharePatches: SharedFlow<List<HomeListItem.OnlineShare>> =
        _onlineSharePatches.asSharedFlow()

    /**
     * Plain flags, not locks: a second call that sees one set returns at once instead of waiting
     * or queuing.
     */
    private var batchRefreshInFlight = false
    private var receivedListLoading = false

    /** Shares whose OTP refresh was stopped by the server; cleared when the received list reloads. */
    private val stoppedShareIds = mutableSetOf<Long>()

    /**
     * Keep this init below _onlineShares and the fields above: initializers run in declaration order,
     * and the loop reads them.
     */
    init {
        startBatchRefreshScheduler()
    }

    /**
     * A SharedFlow with no replay drops events emitted while nothing collects, so clicks made
     * before the UI subscribes are lost.
     */
    private val _navEvent = MutableSharedFlow<HomeContentNavTarget>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<HomeContentNavTarget> = _navEvent.asSharedFlow()

    private val _shareCreated = MutableSharedFlow<ShareCreatedNavData>(extraBufferCapacity = 1)
    val shareCreated: SharedFlow<ShareCreatedNavData> = _shareCreated.asSharedFlow()

    fun refreshReceivedSharesIfLoggedIn() {
        launch(showLoading = false) {
            if (!userPreferences.isLoggedIn()) {
                _onlineShares.value = emptyList()
                return@launch
            }
            // A request made while a load is running is dropped, not queued.
            if (receivedListLoading) return@launch
            receivedListLoading = true
            try {
                when (val result = shareRepository.getReceivedShareList()) {
                    is ApiResult.Success -> {
                        // Each successful reload gives every stopped share another chance to
                        // refresh.
                        stoppedShareIds.clear()
                        _onlineShares.value = result.data.map { HomeListMapper.onlineShare(it) }
                        // Fetches due codes for the new rows now instead of waiting up to a second
                        // for the next tick.
                        refreshDueOnlineShares()
                    }
                    is ApiResult.Error -> {
                        // Errors classified as global auth errors are not reported from here.
                        if (!ApiResponseParser.isGlobalAuthError(result.code)) {
                            reportError(result.message)
                        }
                    }
                    else -> Unit
                }
            } finally {
                // Runs on success, error or cancellation, so a failed load cannot block later
                // loads.
                receivedListLoading = false
            }
        }
    }

    private fun startBatchRefreshScheduler() {
        // Tied to viewModelScope, so the loop ends when the ViewModel is cleared.
        viewModelScope.launch {
            while (isActive) {
                refreshDueOnlineShares()
                // A share that becomes due at time t is requested within about one second, and
                // only if no batch is still running.
                delay(1_000)
            }
        }
    }

    private suspend fun refreshDueOnlineShares() {
        if (!userPreferences.isLoggedIn() || batchRefreshInFlight) return
        val now = TotpTimeSync.nowMillis()
        // A timestamp of 0 means no time is known and the row is skipped. Example: at now =
        // 10_500, rows timed 10_000, 11_000 and 0 give only the first id.
        val dueIds = _onlineShares.value
            .filter { item ->
                !item.isInactive &&
                    item.shareId !in stoppedShareIds &&
                    item.nextCodeTimestamp > 0 &&
                    now >= item.nextCodeTimestamp
            }
            .map { it.shareId }
            .distinct()
        if (dueIds.isEmpty()) return

        // Set before launching, so the ticks that fire while the request runs return early at the
        // guard.
        batchRefreshInFlight = true
        launch(showLoading = false) {
            try {
                when (val result = shareRepository.batchOtpCode(dueIds)) {
                    is ApiResult.Success -> applyBatchOtpUpdates(result.data)
                    is ApiResult.Error -> {
                        if (ShareErrorCode.stopsOtpRefresh(result.code)) {
                            // The error is not tied to a single share, so every id in this batch
                            // is stopped.
                            stoppedShareIds.addAll(dueIds)
                        }
                        // Stop errors are handled silently; only other non-auth errors reach the
                        // user.
                        if (!ApiResponseParser.isGlobalAuthError(result.code) &&
                            !ShareErrorCode.stopsOtpRefresh(result.code)
                        ) {
                            reportError(result.message)
                        }
                    }
                    else -> Unit
                }
            } finally {
                batchRefreshInFlight = false
            }
        }
    }

    private fun applyBatchOtpUpdates(updates: List<GenerateShareOtpCodeResModel>) {
        if (updates.isEmpty()) return
        // If the response repeats a shareId, the last entry for it wins.
        val byId = updates.associateBy { it.shareId }
        val patches = mutableListOf<HomeListItem.OnlineShare>()
        // Rows without an update keep their object. Patches collects only the changed rows, in
        // list order.
        _onlineShares.value = _onlineShares.value.map { item ->
            val update = byId[item.shareId] ?: return@map item
            HomeListMapper.applyBatchUpdate(item, update).also { patches.add(it) }
        }
        if (patches.isNotEmpty()) {
            // Emitted in its own coroutine; the state above is already updated whether or not
            // anyone collects.
            viewModelScope.launch {
                _onlineSharePatches.emit(patches)
            }
        }
    }

    fun onAddOtpClick() {
        launch(showLoading = false) {
            _navEvent.emit(HomeContentNavTarget.ADD_OTP)
        }
    }

    fun onShareManagementClick() {
        launch(showLoading = false) {
            if (!userPreferences.isLoggedIn()) {
                _navEvent.emit(HomeContentNavTarget.SHOW_LOGIN_DIALOG)
            } else {
                _navEvent.emit(HomeContentNavTarget.SHARE_MANAGEMENT)
            }
        }
    }

    /**
     * Nothing is changed here; homeItems updates only if the accounts flow emits again.
     */
    fun deleteAccount(id: Long) {
        launch(showLoading = false) {
            otpRepository.deleteAccount(id)
        }
    }

    fun deleteReceivedShare(shareId: Long) {
        launch(showLoading = false) {
            when (val result = shareRepository.deleteReceivedShare(shareId)) {
                is ApiResult.Success -> {
                    // The row is removed only after the server confirms, so a failed delete leaves
                    // it visible.
                    _onlineShares.value = _onlineShares.value.filterNot { it.shareId == shareId }
                }
                is ApiResult.Error -> reportError(result.message)
                else -> Unit
            }
        }
    }

    fun createShare(
        entity: OtpAccountEntity,
        shareMode: Int,
        expireType: Int?
    ) {
        // Rejected synchronously, before any coroutine or loading indicator starts.
        if (entity.isPrivate) {
            reportError(LanguageManager.getString("otp_detail.private_sharing_unavailable"))
            return
        }
        launch {
            val otpAuthUri = OtpAuthUriBuilder.build(entity)
            // Offline shares skip the server: the unencrypted URI goes straight to the next screen
            // with a placeholder result.
            if (shareMode == ShareMode.OFFLINE) {
                _shareCreated.emit(
                    ShareCreatedNavData(
                        appName = entity.appName,
                        account = entity.account,
                        shareMode = shareMode,
                        expireType = expireType,
                        result = ShareCreateResModel(shareMode = ShareMode.OFFLINE),
                        plainOtpAssetUri = otpAuthUri
                    )
                )
                return@launch
            }
            // For online sharing, only the encrypted URI leaves the device. The nav data then
            // carries the server's response and no plain URI.
            val request = CreateShareReqModel(
                otpAssetUri = OtpAuthCrypto.encrypt(otpAuthUri),
                shareMode = shareMode,
                expireType = expireType
            )
            when (val result = shareRepository.createShare(request)) {
                is ApiResult.Success -> {
                    _shareCreated.emit(
                        ShareCreatedNavData(
                            appName = entity.appName,
                            account = entity.account,
                            shareMode = shareMode,
                            expireType = expireType,
                            result = result.data
                        )
                    )
                }
                is ApiResult.Error -> reportError(result.message)
                else -> Unit
            }
        }
    }
}
