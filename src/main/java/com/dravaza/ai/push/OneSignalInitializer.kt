/*
 * Sets up the OneSignal SDK once per process and keeps the backend's stored push registration id
 * in step with the logged-in user. init must run first: it stores the application context and sets
 * the flag that login, logout and requestPushPermission check. It then restores a saved login and
 * sends any existing subscription id. Both login and the subscription observer feed
 * syncRegistrationId, which checks the saved login state on the IO dispatcher and calls the
 * repository obtained through the Hilt entry point. Coroutines share one supervisor scope, so a
 * failing job does not cancel the others.
 */
package com.dravaza.ai.push

import android.content.Context
import com.dravaza.ai.di.AppEntryPoint
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.network.ApiResult
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

object OneSignalInitializer {

    /**
     * This flag is set only after the SDK, the click listener and the observer are registered, and
     * it blocks repeated setup.
     */
    private var initialized = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun init(context: Context) {
        if (initialized) return
        // appContext is lateinit and is read by syncRegistrationId, so it must be assigned before
        // any sync can run.
        appContext = context.applicationContext

        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        OneSignal.initWithContext(appContext, OneSignalConfig.appId)
        OneSignal.Notifications.addClickListener(NotificationClickListener)
        OneSignal.User.pushSubscription.addObserver(PushSubscriptionObserver)
        // The flag is set before the session is restored and the sync call runs, because login and
        // syncRegistrationId return early while it is false.
        initialized = true

        restoreUserSession(appContext)
        syncCurrentRegistrationIdIfNeeded()
        Timber.d("OneSignal initialized, appId=${OneSignalConfig.appId}")
    }

    /**
     * 登录成功后绑定 OneSignal externalId
     */
    fun login(userId: String) {
        if (!initialized || userId.isBlank()) return
        OneSignal.login(userId)
        Timber.d("OneSignal login: $userId")
        syncCurrentRegistrationIdIfNeeded()
    }

    /**
     * 退出登录时解绑 OneSignal
     */
    fun logout() {
        if (!initialized) return
        OneSignal.logout()
        Timber.d("OneSignal logout")
    }

    /**
     * 请求通知权限
     */
    fun requestPushPermission() {
        if (!initialized) return
        scope.launch(Dispatchers.IO) {
            OneSignal.Notifications.requestPermission(false)
        }
    }

    internal lateinit var appContext: Context

    private fun restoreUserSession(context: Context) {
        val userPreferences = UserPreferences(context)
        scope.launch(Dispatchers.IO) {
            // A login is restored only if preferences report a logged-in state and a non-blank
            // user id; login then also tries a registration id sync.
            val userId = userPreferences.getCurrentUserId()
            if (userPreferences.isLoggedIn() && !userId.isNullOrBlank()) {
                login(userId)
            }
        }
    }

    private fun syncCurrentRegistrationIdIfNeeded() {
        // Before the device is registered the id can be null or blank, and nothing is sent; the
        // observer sends it once it changes to a real value.
        OneSignal.User.pushSubscription.id
            ?.takeIf { it.isNotBlank() }
            ?.let { syncRegistrationId(it) }
    }

    private fun syncRegistrationId(registrationId: String) {
        if (!initialized || registrationId.isBlank()) return
        scope.launch(Dispatchers.IO) {
            val userPreferences = UserPreferences(appContext)
            // Logged-out users are skipped; the sync is attempted again when login is called.
            if (!userPreferences.isLoggedIn()) {
                Timber.d("Skip registrationId sync, user not logged in")
                return@launch
            }

            val entryPoint = EntryPointAccessors.fromApplication(
                appContext,
                AppEntryPoint::class.java
            )
            when (val result = entryPoint.mineRepository().updateRegistrationId(registrationId)) {
                is ApiResult.Success -> Timber.d("OneSignal registrationId synced: $registrationId")
                is ApiResult.Error -> Timber.w("Failed to sync OneSignal registrationId: ${result.message}")
                is ApiResult.Loading -> Unit
            }
        }
    }

    private object PushSubscriptionObserver : IPushSubscriptionObserver {
        override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
            // Changes with no usable id are ignored. A sync is sent only when the id differs from
            // the previous one, so a repeated notice with the same id is not sent again.
            val current = state.current.id?.takeIf { it.isNotBlank() } ?: return
            val previous = state.previous.id?.takeIf { it.isNotBlank() }
            if (current != previous) {
                Timber.d("OneSignal push subscription registered: $current")
                syncRegistrationId(current)
            }
        }
    }

    private object NotificationClickListener : INotificationClickListener {
        override fun onClick(event: INotificationClickEvent) {
            // A click is only logged; nothing is opened here.
            Timber.d("OneSignal notification clicked: ${event.notification.title}")
        }
    }
}
