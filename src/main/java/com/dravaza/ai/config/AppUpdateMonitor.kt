package com.dravaza.ai.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.model.ClientConfigModel
import com.dravaza.ai.model.UpdateType
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ConfigRepository
import com.dravaza.ai.ui.common.MaintenanceActivity
import com.dravaza.ai.ui.dialog.showVersionUpdateDialog
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.utils.AppUrlLauncher
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts on the client config: a maintenance config starts [MaintenanceActivity], an update config
 * ([UpdateType.OPTIONAL] or [UpdateType.FORCE]) shows the update prompt on the screen in front.
 * After [start], the first screen past the launcher gets the prompt for the config the launcher
 * fetched (an optional update once per process, a forced one on every screen), and each return to
 * the foreground fetches the config again. So does a start where the launcher used the saved config
 * without a fetch, once the screen it routed to is up.
 */
@Singleton
class AppUpdateMonitor @Inject constructor(
    @ApplicationContext context: Context,
    private val configRepository: ConfigRepository,
) {
    /** Main thread only, like the lifecycle callbacks, so the plain vars need no locking. */
    private val app = context.applicationContext as Application
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var isStarted = false
    private var foregroundActivity: Activity? = null
    private var wasInBackground = false
    private var optionalPromptShown = false
    private var launcherUsedSavedConfig = false

    fun start() {
        if (isStarted) return
        isStarted = true
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    /**
     * @param showUpdatePrompt true shows the update prompt now; false leaves it to the caller.
     */
    suspend fun applyConfigResult(config: ClientConfigModel, showUpdatePrompt: Boolean): ConfigGateAction =
        withContext(Dispatchers.Main.immediate) {
            val maintenance = config.maintenance
            when {
                maintenance?.isMaintenance == true -> {
                    // An open maintenance screen only takes the new end time.
                    if (foregroundActivity is MaintenanceActivity) {
                        MaintenanceActivity.refresh(app, maintenance.maintenanceEndDate)
                    } else {
                        MaintenanceActivity.start(app, maintenance.maintenanceEndDate)
                    }
                    ConfigGateAction.MAINTENANCE
                }
                hasUpdate(config) -> {
                    if (showUpdatePrompt) foregroundActivity?.let { promptUpdate(it, config) }
                    ConfigGateAction.UPDATE
                }
                else -> ConfigGateAction.NONE
            }
        }

    private fun hasUpdate(config: ClientConfigModel) =
        config.isUpdate == UpdateType.OPTIONAL || config.isUpdate == UpdateType.FORCE

    private fun promptUpdate(activity: Activity, config: ClientConfigModel) {
        if (activity !is FragmentActivity || activity is LauncherActivity || activity is MaintenanceActivity) return
        if (activity.isFinishing || activity.isDestroyed) return
        val force = config.isUpdate == UpdateType.FORCE
        if (!force && optionalPromptShown) return
        optionalPromptShown = true
        activity.showVersionUpdateDialog(force, config.updateContent.orEmpty(), {
            AppUrlLauncher.openInBrowser(activity, ConfigManager.get().resolveAppUpdateUrl())
        })
    }

    private fun recheckConfig() {
        scope.launch {
            val result = runCatching { configRepository.fetchConfigAndSyncResources() }
                .onFailure { Timber.w(it, "AppUpdateMonitor: config fetch failed") }
                .getOrNull()
            if (result is ApiResult.Success) applyConfigResult(result.data, true)
        }
    }

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // The launcher fetches the config at a first start; later returns fetch it here, unless
            // the screen the launcher routes to is about to.
            if (wasInBackground && !launcherUsedSavedConfig) recheckConfig()
        }

        override fun onStop(owner: LifecycleOwner) {
            wasInBackground = true
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            foregroundActivity = activity
            if (launcherUsedSavedConfig && activity !is LauncherActivity) {
                launcherUsedSavedConfig = false
                recheckConfig()
            }
            ConfigManager.getOrNull()?.config?.takeIf(::hasUpdate)?.let { promptUpdate(activity, it) }
        }

        override fun onActivityPaused(activity: Activity) {
            if (foregroundActivity === activity) foregroundActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // With a business URL set (every start after the first) the launcher uses the saved
            // config without a network call.
            if (activity is LauncherActivity && ConfigManager.getOrNull()?.hasBusinessBaseUrl == true) {
                launcherUsedSavedConfig = true
            }
        }
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
