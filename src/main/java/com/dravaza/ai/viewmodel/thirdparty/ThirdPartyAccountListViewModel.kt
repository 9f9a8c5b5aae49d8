package com.dravaza.ai.viewmodel.thirdparty

import androidx.lifecycle.SavedStateHandle
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Third-party account list ViewModel.
 *
 * Navigation:
 *   - Nav args (SavedStateHandle): appId, appName, appLogo, appPortalUrl, accountCount, successCount, lastVerifyTime
 *   - Open account click → emits [ThirdPartyOpenAccountNav] with loginAccount + appPortalUrl
 */
class ThirdPartyAccountListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val thirdPartyRepository: ThirdPartyRepository,
) : BaseViewModel() {

    val appId: String = savedStateHandle.get<String>("extra_app_id").orEmpty()
    val appName: String = savedStateHandle.get<String>("extra_app_name").orEmpty()
    private val appLogo: String? = savedStateHandle.get<String>("extra_app_logo")
    private val appPortalUrl: String? = savedStateHandle.get<String>("extra_app_portal_url")

    // ── Account list state ────────────────────────────────────────────────────

    private val _accounts = MutableStateFlow<List<ThirdPartyAccountItem>>(emptyList())
    val accounts: StateFlow<List<ThirdPartyAccountItem>> = _accounts.asStateFlow()

    /**
     * Nav-arg values are shown until the first successful load, and missing counts default to 0.
     */
    private val _summary = MutableStateFlow(
        ThirdPartyAccountListSummary(
            appName,
            savedStateHandle.get<Int>("extra_account_count") ?: 0,
            savedStateHandle.get<Int>("extra_success_count") ?: 0,
            savedStateHandle.get<String>("extra_last_verify_time"),
        )
    )
    val summary: StateFlow<ThirdPartyAccountListSummary> = _summary.asStateFlow()

    // ── Navigation events ─────────────────────────────────────────────────────

    private val _openAccountEvent = MutableSharedFlow<ThirdPartyOpenAccountNav>(extraBufferCapacity = 1)
    /** Emitted when user taps "打开账户". */
    val openAccountEvent: SharedFlow<ThirdPartyOpenAccountNav> = _openAccountEvent.asSharedFlow()

    // ── One-shot transient events ─────────────────────────────────────────────

    private val _event = MutableSharedFlow<ThirdPartyAccountListEvent>(extraBufferCapacity = 1)
    /**
     * No replay: events sent while nothing collects are lost. One buffer slot lets tryEmit succeed
     * from non-suspending callers, and a further event sent before the collector drains it is
     * dropped.
     */
    val event: SharedFlow<ThirdPartyAccountListEvent> = _event.asSharedFlow()

    init {
        loadAccounts()
    }

    // ── Public actions ────────────────────────────────────────────────────────

    fun navigateBack() {
        _event.tryEmit(ThirdPartyAccountListEvent.Finish)
    }

    /** Load / refresh the account list from the backend; finishes the screen when no accounts remain. */
    fun loadAccounts() {
        // A missing app id skips loading, so the summary keeps the nav-arg values and the screen
        // is not closed.
        if (appId.isBlank()) return
        launch {
            val result = thirdPartyRepository.getAppAccounts(appId)
            // Any non-success result is ignored, so the list and summary keep their previous
            // values and no event is sent.
            if (result is ApiResult.Success) {
                val accountList = result.data
                _accounts.value = accountList
                // The account count and success total are recomputed from the fresh list, e.g. two
                // accounts with successCount 2 and 3 give 2 accounts and 5 successes. The latest
                // verify time is the largest non-null string by plain string comparison, and the
                // previous value is kept when no account has one.
                _summary.value = ThirdPartyAccountListSummary(
                    appName,
                    accountList.size,
                    accountList.sumOf { it.successCount },
                    accountList.mapNotNull { it.lastVerifyTime }.maxOrNull()
                        ?: _summary.value.lastVerifyTime,
                )
                // An empty list closes the screen, which also happens when the last account is
                // deleted and the list is refreshed.
                if (accountList.isEmpty()) {
                    _event.emit(ThirdPartyAccountListEvent.Finish)
                }
            }
        }
    }

    /**
     * Triggered when user taps "打开账户" row.
     *
     * Carries bindId, loginAccount, appId, appName, appLogo and portal URL
     * (the account's own URL, else the app's).
     */
    fun onOpenAccountClick(account: ThirdPartyAccountItem) {
        launch(false) {
            _openAccountEvent.emit(
                ThirdPartyOpenAccountNav(
                    bindId = account.bindId,
                    appId = appId,
                    appName = appName,
                    appLogo = appLogo,
                    loginAccount = account.loginAccount,
                    appPortalUrl = account.appPortalUrl ?: appPortalUrl,
                    lastVerifyTime = account.lastVerifyTime,
                )
            )
        }
    }

    /** Triggered when user taps "删除账号" on one account row. */
    fun onDeleteAccountClick(account: ThirdPartyAccountItem) {
        _event.tryEmit(
            ThirdPartyAccountListEvent.ShowDeleteAccountDialog(
                account.bindId,
                account.loginAccount,
            )
        )
    }

    /** Triggered from overflow menu "删除该应用". */
    fun onDeleteAppClick() {
        _event.tryEmit(ThirdPartyAccountListEvent.ShowDeleteAppDialog(appId, appName))
    }

    /** Confirmed delete of a single account bind. */
    fun confirmDeleteAccount(bindId: Long) {
        launch {
            val result = thirdPartyRepository.deleteAccount(bindId)
            if (result is ApiResult.Success) {
                loadAccounts()  // refresh list after deletion
            }
        }
    }

    /** Confirmed delete of the whole app. */
    fun confirmDeleteApp() {
        launch {
            val result = thirdPartyRepository.deleteApp(appId)
            if (result is ApiResult.Success) {
                // The screen closes only on success, and a failed delete leaves it open.
                _event.emit(ThirdPartyAccountListEvent.Finish)
            }
        }
    }
}
