/*
 * Turns auth events from LoginRequiredNotifier into dialogs on the currently resumed
 * FragmentActivity. start registers activity lifecycle callbacks and a process lifecycle observer,
 * which track the foreground activity. It then collects the notifier's events on the main thread.
 * TokenExpired and LoginOnOtherDevice clear the local session, raise a local pending flag and try
 * to show their dialog. If they cannot, a later activity resume or process start retries while
 * that flag or the notifier's matching flag is still set. The login-guide path never defers: it
 * either shows its dialog or calls onEventHandled, so the notifier can accept new events.
 */
package com.dravaza.ai.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.dialog.showOtherDeviceLoginDialog
import com.dravaza.ai.ui.dialog.showTokenExpiredDialog
import com.dravaza.ai.ui.login.ConfirmPinActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.SelectRegionActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows [showLoginGuideDialog] when [LoginRequiredNotifier.notifyLoginRequired] is called and a
 * foreground [FragmentActivity] exists. Intended to run for the entire process lifetime once
 * [start] is called.
 */
@Singleton
class LoginRequiredDialogMonitor @Inject constructor(
    @ApplicationContext context: Context,
    private val loginRequiredNotifier: LoginRequiredNotifier,
    private val sessionManager: SessionManager,
) {
    private val app = context.applicationContext as Application
    /**
     * Main.immediate keeps every mutation of the fields below on the main thread, so they need no
     * locking. SupervisorJob stops a failed handler launch from cancelling the event collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var isStarted = false
    /**
     * Stops a second dialog from stacking on the first. The dialog callbacks and the process
     * onStop reset it.
     */
    private var isDialogShowing = false
    private var foregroundActivity: FragmentActivity? = null
    /**
     * Set before the session is cleared and kept until a dialog is actually shown, or the user is
     * found already in the login flow.
     */
    private var pendingForcedLogout = false
    private var pendingTokenExpired = false

    fun start() {
        // Makes start idempotent, since a second call would register the callbacks twice and
        // collect every event twice.
        if (isStarted) return
        isStarted = true

        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        scope.launch {
            loginRequiredNotifier.events.collect { event ->
                when (event) {
                    AuthUiEvent.LoginRequired -> showLoginGuideIfPossible()
                    AuthUiEvent.TokenExpired -> handleTokenExpired()
                    AuthUiEvent.LoginOnOtherDevice -> handleLoginOnOtherDevice()
                }
            }
        }
    }

    /**
     * A failure in clearLocalSession is only logged, so the dialog is still offered and the user
     * still ends up at login.
     */
    internal fun handleTokenExpired() {
        scope.launch {
            pendingTokenExpired = true
            try {
                sessionManager.clearLocalSession()
            } catch (e: Exception) {
                Timber.e(e, "Failed to clear session on TokenExpired")
            }
            showTokenExpiredIfPossible()
        }
    }

    internal fun handleLoginOnOtherDevice() {
        scope.launch {
            pendingForcedLogout = true
            try {
                sessionManager.clearLocalSession()
            } catch (e: Exception) {
                Timber.e(e, "Failed to clear session on LoginOnOtherDevice")
            }
            showForcedLogoutIfPossible()
        }
    }

    private fun showForcedLogoutIfPossible() {
        val activity = foregroundActivity
        if (activity == null) {
            Timber.d("Forced logout UI deferred: no foreground activity")
            return
        }
        // Returning here keeps pendingForcedLogout set, so the next resume or process start tries
        // again.
        if (isDialogShowing) return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The user is already on a login screen, which is where the dialog would send them. The
        // event counts as handled and no dialog is shown.
        if (isLoginFlowActivity(activity)) {
            pendingForcedLogout = false
            loginRequiredNotifier.onEventHandled()
            return
        }

        // A dialog with this tag is already attached, for example one restored after recreation.
        // Only the flag is synced, so no second copy is added.
        if (activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG_OTHER_DEVICE) != null) {
            isDialogShowing = true
            return
        }

        isDialogShowing = true
        pendingForcedLogout = false
        Timber.d("Showing LoginOnOtherDevice dialog on %s", activity.javaClass.simpleName)
        // Confirming the dialog releases the notifier, then navigateToLogin replaces the whole
        // task with the login screen.
        activity.showOtherDeviceLoginDialog {
            isDialogShowing = false
            loginRequiredNotifier.onEventHandled()
            navigateToLogin(activity)
        }
    }

    private fun showTokenExpiredIfPossible() {
        val activity = foregroundActivity
        if (activity == null) {
            Timber.d("TokenExpired UI deferred: no foreground activity")
            return
        }
        if (isDialogShowing) return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (isLoginFlowActivity(activity)) {
            pendingTokenExpired = false
            loginRequiredNotifier.onEventHandled()
            return
        }

        // Same restored-dialog case as the forced-logout path, matched by the token-expired tag.
        if (activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG_TOKEN_EXPIRED) != null) {
            isDialogShowing = true
            return
        }

        isDialogShowing = true
        pendingTokenExpired = false
        Timber.d("Showing TokenExpired dialog on %s", activity.javaClass.simpleName)
        activity.showTokenExpiredDialog {
            isDialogShowing = false
            loginRequiredNotifier.onEventHandled()
            navigateToLogin(activity)
        }
    }

    /**
     * Unlike the other two events, a login prompt with no foreground activity is dropped, and the
     * notifier is released so a later call can try again.
     */
    internal fun showLoginGuideIfPossible() {
        val activity = foregroundActivity
        if (activity == null) {
            Timber.d("Login guide skipped: no foreground activity")
            loginRequiredNotifier.onEventHandled()
            return
        }
        if (isDialogShowing) return
        if (activity.isFinishing || activity.isDestroyed) {
            loginRequiredNotifier.onEventHandled()
            return
        }

        if (isLoginFlowActivity(activity)) {
            loginRequiredNotifier.onEventHandled()
            return
        }

        // An attached guide dialog is left alone without setting isDialogShowing, and the notifier
        // stays pending until that dialog's callbacks run.
        if (activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG_LOGIN_GUIDE) != null) {
            return
        }

        isDialogShowing = true
        activity.showLoginGuideDialog(
            onLogin = {
                isDialogShowing = false
                loginRequiredNotifier.onEventHandled()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Opens login on top of the current screen without clearing the task, so
                    // backing out returns the user where they were.
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            },
            onDismiss = {
                isDialogShowing = false
                loginRequiredNotifier.onEventHandled()
            },
        )
    }

    private fun navigateToLogin(activity: FragmentActivity) {
        // Falls back to the application context when the dialog's activity is finishing or
        // destroyed, which is why NEW_TASK is added. CLEAR_TASK drops the back stack so the user
        // cannot return to logged-in screens.
        val navContext = if (activity.isFinishing || activity.isDestroyed) app else activity
        val intent = Intent(navContext, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        navContext.startActivity(intent)
    }

    private fun isLoginFlowActivity(activity: FragmentActivity): Boolean =
        activity is LoginActivity ||
            activity is LoginPinActivity ||
            activity is ConfirmPinActivity ||
            activity is LoginMergeActivity ||
            activity is SelectRegionActivity

    /**
     * Resetting on process stop lets the next process start show a dialog instead of assuming one
     * is still visible.
     */
    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            isDialogShowing = false
        }

        override fun onStart(owner: LifecycleOwner) {
            when {
                // Forced logout wins over token expiry, and at most one of the two is attempted.
                // The notifier's flags also trigger a retry, covering events whose local flag was
                // never raised.
                pendingForcedLogout || loginRequiredNotifier.otherDevicePending -> showForcedLogoutIfPossible()
                pendingTokenExpired || loginRequiredNotifier.tokenExpiredPending -> showTokenExpiredIfPossible()
            }
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            // Only a live FragmentActivity can host the dialogs, so other activities neither
            // become the target nor trigger a retry.
            if (activity is FragmentActivity && !activity.isFinishing && !activity.isDestroyed) {
                foregroundActivity = activity
                when {
                    pendingForcedLogout || loginRequiredNotifier.otherDevicePending -> showForcedLogoutIfPossible()
                    pendingTokenExpired || loginRequiredNotifier.tokenExpiredPending -> showTokenExpiredIfPossible()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            // Identity comparison means that destroying some other activity does not clear the
            // current target. Clearing it also avoids holding a destroyed activity.
            if (foregroundActivity === activity) {
                foregroundActivity = null
            }
        }
    }

    companion object {
        private const val DIALOG_TAG_LOGIN_GUIDE = "dialog_login_guide"
        private const val DIALOG_TAG_TOKEN_EXPIRED = "dialog_token_expired"
        private const val DIALOG_TAG_OTHER_DEVICE = "dialog_other_device"
    }
}
