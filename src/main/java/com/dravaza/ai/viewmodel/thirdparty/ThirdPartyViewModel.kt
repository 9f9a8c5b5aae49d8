/*
 * Drives the list of third-party apps, grouped with their bound accounts. Construction loads the
 * groups into apps and sets the paired empty and list flags; a successful delete reloads the same
 * way. Expansion is a separate set of app ids toggled per group. Clicks become one-shot events: a
 * delete confirmation, navigation to one account, or navigation to an app's account list.
 */
package com.dravaza.ai.viewmodel.thirdparty

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountItem
import com.dravaza.ai.ui.thirdparty.ThirdPartyAppGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ThirdPartyViewModel @Inject constructor(
    private val thirdPartyRepository: ThirdPartyRepository
) : BaseViewModel() {

    /**
     * Replaced as a whole on each successful load, and empty until the first load returns.
     */
    private val _apps = MutableStateFlow<List<ThirdPartyAppGroup>>(emptyList())
    val apps: StateFlow<List<ThirdPartyAppGroup>> = _apps.asStateFlow()
    /**
     * Both flags keep their initial or last values when a load fails, since only a success updates
     * them.
     */
    val showEmpty = MutableLiveData(true)
    val showList = MutableLiveData(false)
    /**
     * Held apart from apps, so a reload keeps which groups are expanded.
     */
    private val _expandedAppIds = MutableStateFlow<Set<String>>(emptySet())
    private val _openAccountEvent = MutableSharedFlow<ThirdPartyOpenAccountNav>(extraBufferCapacity = 1)
    val openAccountEvent: SharedFlow<ThirdPartyOpenAccountNav> = _openAccountEvent.asSharedFlow()
    private val _accountListNavEvent = MutableSharedFlow<ThirdPartyAccountListNav>(extraBufferCapacity = 1)
    val accountListNavEvent: SharedFlow<ThirdPartyAccountListNav> = _accountListNavEvent.asSharedFlow()
    private val _event = MutableSharedFlow<ThirdPartyEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ThirdPartyEvent> = _event.asSharedFlow()

    init {
        loadApps()
    }

    fun expandedAppIds(): StateFlow<Set<String>> = _expandedAppIds.asStateFlow()

    fun loadApps() {
        launch {
            // Errors and any other results are ignored, leaving the previous list and flags in
            // place.
            when (val result = thirdPartyRepository.getAppGroups()) {
                is ApiResult.Success -> {
                    val data = result.data
                    _apps.value = data
                    updateListVisibility(data.isEmpty())
                }
                else -> {}
            }
        }
    }

    fun onToggleExpandClick(group: ThirdPartyAppGroup) {
        toggleExpanded(group.appId)
    }

    fun onDeleteAppClick(group: ThirdPartyAppGroup) {
        // This only asks the screen to confirm; the delete runs when the screen calls
        // confirmDeleteApp with the id.
        _event.tryEmit(ThirdPartyEvent.ShowDeleteAppDialog(group.appId, group.appName))
    }

    fun confirmDeleteApp(appId: String) {
        launch {
            // On failure nothing changes; the list only updates through the reload after a
            // success.
            when (val result = thirdPartyRepository.deleteApp(appId)) {
                is ApiResult.Success -> {
                    // 刷新列表
                    loadApps()
                }
                else -> {}
            }
        }
    }

    fun onOpenAccountClick(group: ThirdPartyAppGroup, account: ThirdPartyAccountItem) {
        launch(false) {
            // The account's own portal URL and verify time win; the group's values fill in when
            // those are null.
            _openAccountEvent.emit(
                ThirdPartyOpenAccountNav(
                    bindId = account.bindId,
                    appId = group.appId,
                    appName = group.appName,
                    appLogo = group.appLogo,
                    loginAccount = account.loginAccount,
                    appPortalUrl = account.appPortalUrl ?: group.appPortalUrl,
                    lastVerifyTime = account.lastVerifyTime ?: group.lastVerifyTime
                )
            )
        }
    }

    fun navigateToAccountList(group: ThirdPartyAppGroup) {
        launch(false) {
            _accountListNavEvent.emit(
                ThirdPartyAccountListNav(
                    appId = group.appId,
                    appName = group.appName,
                    appLogo = group.appLogo,
                    appPortalUrl = group.appPortalUrl,
                    accountCount = group.accountCount,
                    successCount = group.successCount,
                    lastVerifyTime = group.lastVerifyTime
                )
            )
        }
    }

    /**
     * For example, toggling "a" on {"a","b"} gives {"b"}, and toggling again gives {"a","b"}. A
     * new set is assigned each time, which makes the StateFlow emit.
     */
    fun toggleExpanded(appId: String) {
        val current = _expandedAppIds.value
        _expandedAppIds.value = if (current.contains(appId)) {
            current - appId
        } else {
            current + appId
        }
    }

    /**
     * Reads one snapshot and does not follow later toggles, unlike the flow from expandedAppIds.
     */
    fun isExpanded(appId: String): Boolean =
        _expandedAppIds.value.contains(appId)

    private fun updateListVisibility(isEmpty: Boolean) {
        // The two flags are kept opposite, so exactly one of the empty view and the list is shown.
        showEmpty.value = isEmpty
        showList.value = !isEmpty
    }
}
