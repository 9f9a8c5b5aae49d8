/*
 * Sets up the app process once at launch. Hilt fills the injected fields, then onCreate starts
 * crash reporting, push, logging, locale, country and toast helpers. It points the network
 * response parser's unauthorized and other-device callbacks at the login notifier, and loads the
 * cached token into the network interceptor. Last, it starts the monitors and the backup manager.
 * The order matters: injected fields need super.onCreate first, and the token is loaded before any
 * monitor starts.
 */
package com.dravaza.ai

import com.dravaza.ai.auth.LoginRequiredDialogMonitor
import com.dravaza.ai.auth.LoginRequiredNotifier
import com.dravaza.ai.backup.AutoBackupManager
import com.dravaza.ai.bugly.BuglyInitializer
import com.dravaza.ai.config.AppUpdateMonitor
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.debug.PageTraceMonitor
import com.dravaza.ai.di.AppEntryPoint
import com.dravaza.ai.manager.CountryManager
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResponseParser
import com.dravaza.ai.push.OneSignalInitializer
import com.dravaza.ai.share.ClipboardShareMonitor
import com.dravaza.ai.utils.AppToast
import com.dravaza.ai.verify.VerifyRequestPollingMonitor
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@HiltAndroidApp
class DravazaAiApp : Hilt_DravazaAiApp() {

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var clipboardShareMonitor: ClipboardShareMonitor

    @Inject
    lateinit var loginRequiredDialogMonitor: LoginRequiredDialogMonitor

    @Inject
    lateinit var loginRequiredNotifier: LoginRequiredNotifier

    @Inject
    lateinit var autoBackupManager: AutoBackupManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var verifyRequestPollingMonitor: VerifyRequestPollingMonitor

    @Inject
    lateinit var appUpdateMonitor: AppUpdateMonitor

    @Inject
    lateinit var pageTraceMonitor: PageTraceMonitor

    /**
     * SupervisorJob keeps one failed session check from cancelling the scope, so later 401 checks
     * can still launch. The IO dispatcher keeps these checks off the caller's thread.
     */
    private val authEventScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Hilt injects the lateinit fields here, so reading userPreferences any earlier would
        // throw UninitializedPropertyAccessException.
        super.onCreate()
        BuglyInitializer.init(this)
        OneSignalInitializer.init(this)
        initTimber()
        // The saved locale is read synchronously so the language is set before any screen is
        // built.
        LanguageManager.init(this, userPreferences.getAppLocaleBlocking())
        CountryManager.init(this)
        AppToast.init(this)
        // Both parser callbacks are assigned before the token is restored and the monitors start,
        // so responses that come in after startup reach these handlers.
        ApiResponseParser.unauthorizedHandler = {
            notifyTokenExpiredIfAuthenticated()
        }
        ApiResponseParser.loginOnOtherDeviceHandler = {
            loginRequiredNotifier.notifyLoginOnOtherDevice()
        }
        // This runs before the start calls below, so the interceptor already holds any cached
        // token when the monitors begin.
        restoreNetworkToken()
        Timber.d("ConfigManager ready, apiUrl=${configManager.apiUrl}")
        clipboardShareMonitor.start()
        loginRequiredDialogMonitor.start()
        autoBackupManager.start()
        verifyRequestPollingMonitor.start()
        appUpdateMonitor.start()
        pageTraceMonitor.start()
    }

    private fun notifyTokenExpiredIfAuthenticated() {
        // Each unauthorized response launches its own check. A 401 with no authenticated local
        // session is no expired session: a guest asked for something that needs an account, and
        // the login guide leads to Login.
        authEventScope.launch {
            if (userPreferences.hasAuthenticatedSession()) {
                loginRequiredNotifier.notifyTokenExpired()
            } else {
                loginRequiredNotifier.notifyLoginRequired()
            }
        }
    }

    // Blocks startup until the cached token is loaded into the network interceptor.
    private fun restoreNetworkToken() {
        runBlocking {
            // The interceptor is not an injected field of this class, so it is taken from the Hilt
            // entry point.
            val entryPoint = EntryPointAccessors.fromApplication(this@DravazaAiApp, AppEntryPoint::class.java)
            entryPoint.networkInterceptor().restoreCachedToken()
        }
    }

    private fun initTimber() {
        Timber.plant(Timber.DebugTree())
    }
}
