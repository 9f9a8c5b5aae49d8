/*
 * Backs the about screen by holding the version label and turning taps into one-shot UI events.
 * Terms and privacy taps emit a navigation target. The update tap fetches remote config, or falls
 * back to the cached config on error. The update monitor's verdict on that config then decides
 * which event, if any, is emitted.
 */
package com.dravaza.ai.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.config.AppUpdateMonitor
import com.dravaza.ai.config.ConfigGateAction
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 关于页 ViewModel
 * 管理版本号展示与版本更新操作
 */
class AboutViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val appUpdateMonitor: AppUpdateMonitor,
) : BaseViewModel() {

    /** 版本文案 */
    val versionLabel = MutableLiveData(configRepository.appVersionLabel())

    /** 导航事件一次性下发给 UI */
    private val _navEvent = MutableSharedFlow<AboutNavTarget>(extraBufferCapacity = 1)
    /**
     * There is no replay, so a target emitted while nothing collects is dropped. The extra slot
     * lets one emit go through without waiting for a slow collector.
     */
    val navEvent: SharedFlow<AboutNavTarget> = _navEvent.asSharedFlow()

    /** 有可用更新事件一次性下发给 UI */
    private val _updateAvailableEvent = MutableSharedFlow<ClientConfigModel>(extraBufferCapacity = 1)
    val updateAvailableEvent: SharedFlow<ClientConfigModel> = _updateAvailableEvent.asSharedFlow()

    /** 已是最新版本事件一次性下发给 UI */
    private val _upToDateEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val upToDateEvent: SharedFlow<Unit> = _upToDateEvent.asSharedFlow()

    /** 点击服务条款 */
    fun onTermsClick() = emitNav(AboutNavTarget.TERMS)

    /** 点击隐私政策 */
    fun onPrivacyClick() = emitNav(AboutNavTarget.PRIVACY)

    /** 点击版本更新：拉取远程配置并执行维护/更新判断 */
    fun onVersionUpdateClick() {
        launch {
            when (val result = configRepository.fetchConfigAndSyncResources()) {
                is ApiResult.Success -> {
                    // The label is re-read only on success, so the error path keeps the old label.
                    versionLabel.value = configRepository.appVersionLabel()
                    handleConfigResult(result.data)
                }
                is ApiResult.Error -> {
                    // If the fetch fails, the cached config still drives the update check. The
                    // error is reported only when no cached config exists.
                    val cached = ConfigManager.get().config
                    if (cached != null) {
                        handleConfigResult(cached)
                    } else {
                        reportError(result.message)
                    }
                }
                ApiResult.Loading -> Unit
            }
        }
    }

    /** 处理远程配置结果：维护时不分发事件，否则下发更新提示或已是最新 */
    private suspend fun handleConfigResult(config: ClientConfigModel) {
        when (appUpdateMonitor.applyConfigResult(config, false)) {
            // Maintenance emits no event from this view model.
            ConfigGateAction.MAINTENANCE -> Unit
            ConfigGateAction.UPDATE -> _updateAvailableEvent.emit(config)
            ConfigGateAction.NONE -> _upToDateEvent.emit(Unit)
        }
    }

    private fun emitNav(target: AboutNavTarget) {
        // This uses the base launch with false, unlike AccountSecurityViewModel, which emits on
        // viewModelScope directly.
        launch(false) { _navEvent.emit(target) }
    }
}
