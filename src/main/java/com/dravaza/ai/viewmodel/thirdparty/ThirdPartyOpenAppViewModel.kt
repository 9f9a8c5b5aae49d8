/*
 * Backs a screen that asks whether to open a third-party app under one account. Every value is
 * read once from the saved state when the view model is built. reject emits Finish. approve checks
 * the app id and account, then asks the repository to turn the app. On success it emits Approved,
 * with the returned scheme URL and the portal URL as the fallback.
 */
package com.dravaza.ai.viewmodel.thirdparty

import androidx.lifecycle.SavedStateHandle
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ThirdPartyOpenAppViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val thirdPartyRepository: ThirdPartyRepository
) : BaseViewModel() {

    /**
     * Missing keys become empty strings or 0L, so approve's blank check catches a missing id or
     * account.
     */
    val appId: String = savedStateHandle["extra_app_id"] ?: ""
    val bindId: Long = savedStateHandle["extra_bind_id"] ?: 0L
    val appName: String = savedStateHandle["extra_app_name"] ?: ""
    val appLogo: String? = savedStateHandle["extra_app_logo"]
    val loginAccount: String = savedStateHandle["extra_login_account"] ?: ""
    val appPortalUrl: String? = savedStateHandle["extra_app_portal_url"]
    val lastVerifyTime: String? = savedStateHandle["extra_last_verify_time"]

    /**
     * There is no replay, so an event sent while nothing collects is dropped. The one-slot buffer
     * lets tryEmit succeed while a collector is still busy.
     */
    private val _event = MutableSharedFlow<ThirdPartyOpenAppEvent>(extraBufferCapacity = 1)
    val event: SharedFlow<ThirdPartyOpenAppEvent> = _event.asSharedFlow()

    fun reject() {
        _event.tryEmit(ThirdPartyOpenAppEvent.Finish)
    }

    fun approve() {
        if (appId.isBlank() || loginAccount.isBlank()) {
            reportError("Invalid app or account")
            return
        }
        launch {
            when (val result = thirdPartyRepository.turnApp(appId, loginAccount)) {
                is ApiResult.Success -> {
                    val data = result.data
                    _event.emit(
                        ThirdPartyOpenAppEvent.Approved(
                            schemeUrl = data.schemeUrl,
                            fallbackUrl = data.appPortalUrl
                        )
                    )
                }
                is ApiResult.Error -> {
                    // Only errors are reported; any other non-success result ends silently with no
                    // event.
                    reportError(result.message)
                }
                else -> {}
            }
        }
    }
}
