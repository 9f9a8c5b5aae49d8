/*
 * Shows the splash screen, settles which configuration to use, and routes the user to one of three
 * screens. The cached config is used when a business base URL is known. Otherwise it is fetched,
 * and the cached copy is the fallback. A maintenance gate can end the activity before any routing.
 * After that, the saved token is restored and the login, PIN and merge state picks the next
 * screen.
 */
package com.dravaza.ai.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dravaza.ai.config.AppUpdateMonitor
import com.dravaza.ai.config.ConfigGateAction
import com.dravaza.ai.config.ConfigManager
import com.dravaza.ai.databinding.ActivitySplashBinding
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.network.NetworkInterceptor
import com.dravaza.ai.otp.TotpTimeSync
import com.dravaza.ai.repository.ConfigRepository
import com.dravaza.ai.repository.GuestMergeRepository
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var appUpdateMonitor: AppUpdateMonitor
    @Inject lateinit var totpTimeSync: TotpTimeSync
    @Inject lateinit var networkInterceptor: NetworkInterceptor
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var guestMergeRepository: GuestMergeRepository

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // A thrown fetch becomes null through runCatching and, like any non-Success result,
            // falls back to the cached config, which may itself be null.
            val config = configManager.config.takeIf { configManager.hasBusinessBaseUrl }
                ?: when (val result = runCatching { configRepository.fetchConfigAndSyncResources() }.getOrNull()) {
                    is ApiResult.Success -> result.data
                    else -> configManager.config
                }
            // A null config skips the gate, so the maintenance check cannot stop routing.
            val configGate = config?.let { appUpdateMonitor.applyConfigResult(it, false) }
            if (configGate == ConfigGateAction.MAINTENANCE) {
                finish()
                return@launch
            }
            // Runs as a child coroutine, so routing does not wait for the time sync to finish.
            launch {
                totpTimeSync.ensureSynced()
            }
            networkInterceptor.restoreCachedToken()
            // Both values are read before they are combined.
            val loggedIn = userPreferences.isLoggedIn()
            val storedToken = userPreferences.getStoredToken()
            // A logged-in flag with a blank or null token still counts as no token, which routes
            // to Home.
            val hasToken = loggedIn && !storedToken.isNullOrBlank()
            val shouldMerge = hasToken &&
                userPreferences.currentUserHasPin() &&
                guestMergeRepository.shouldShowMergePrompt()
            // A missing PIN is checked first, so it wins over a pending merge prompt.
            val next = if (hasToken && !userPreferences.currentUserHasPin()) {
                LoginPinActivity::class.java
            } else if (shouldMerge) {
                LoginMergeActivity::class.java
            } else {
                HomeActivity::class.java
            }
            startActivity(
                if (next == HomeActivity::class.java) {
                    HomeActivity.createRestartIntent(this@LauncherActivity)
                } else {
                    Intent(this@LauncherActivity, next)
                },
            )
            // Finishing drops the splash from the back stack once the next screen starts.
            finish()
        }
    }
}
