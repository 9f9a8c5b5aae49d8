/*
 * Watches for the app coming to the foreground, reads the clipboard once per such return, and
 * offers a dialog when the text turns out to be a share. start registers an activity lifecycle
 * callback and a process lifecycle observer. The observer's onStop re-arms pendingClipboardCheck,
 * and the next resume of an eligible FragmentActivity consumes that flag and launches a coroutine.
 * The coroutine waits briefly for window focus, reads the first clip item and drops text already
 * handled. It then asks ShareInputProcessor for nav data and, if the host is still eligible, shows
 * a dialog leading to ReceiveShareConfirmActivity. The flags and the handled-key set are shared
 * between the callbacks and that coroutine, which both run on the main thread.
 */
package com.dravaza.ai.share

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.repository.ShareRepository
import com.dravaza.ai.ui.common.MaintenanceActivity
import com.dravaza.ai.ui.dialog.showShareDetectedDialog
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.ui.login.ConfirmPinActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.SelectRegionActivity
import com.dravaza.ai.ui.pin.ConfirmLocalPinActivity
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity
import com.dravaza.ai.ui.verify.VerifyPinActivity
import com.dravaza.ai.ui.verify.VerifyRequestActivity
import com.dravaza.ai.ui.verify.VerifyResultActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Monitors clipboard content for share codes when the app returns to foreground.
 * 
 * Behavior:
 * - Only checks while an activity of the app is resumed
 * - Triggers on onResume (first open and back from background)
 * - Skips login, launcher, maintenance and verification screens
 */
@Singleton
class ClipboardShareMonitor @Inject constructor(
    @ApplicationContext context: Context,
    private val shareRepository: ShareRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * registerActivityLifecycleCallbacks exists only on Application, so the injected context is
     * narrowed to it.
     */
    private val app = context.applicationContext as Application
    
    // Coroutine scope for async operations
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    
    // Track if we've already processed the current clipboard to avoid duplicates
    private val handledClipboardKeys = mutableSetOf<String>()
    
    /**
     * Makes start idempotent, so the callbacks are registered at most once.
     */
    private var isStarted = false
    /**
     * A one-shot token: start, onStop and any check abandoned because the host became unsuitable
     * set it, and a triggering resume clears it.
     */
    private var pendingClipboardCheck = false
    /**
     * Stays true while processForClipboard suspends, so a second resume cannot start an
     * overlapping check.
     */
    private var isProcessing = false
    /**
     * Cleared by either dialog callback or by onStop; while true, no new check or dialog starts.
     */
    private var isDialogShowing = false
    
    companion object {
        private const val DIALOG_TAG = "dialog_share_detected"
        /**
         * The loop checks focus up to 6 times and delays only while retries < 5. That gives 5
         * waits of 50 ms, so about 250 ms at most before proceeding without focus.
         */
        private const val FOCUS_RETRY_COUNT = 6
        private const val FOCUS_RETRY_DELAY_MS = 50L
    }

    /**
     * Start monitoring.
     */
    fun start() {
        if (isStarted) {
            return
        }
        // The flag is set before registering, so the first eligible resume after start performs a
        // check.
        isStarted = true
        
        // Mark that we have a pending clipboard check on app start
        pendingClipboardCheck = true
        
        // Register activity lifecycle callbacks to detect activity resume
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        
        // Register for app foreground/background detection
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    /**
     * Activity lifecycle callbacks to detect when activities resume.
     * This ensures we check clipboard when user returns to our app.
     */
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
        
        // Host checks run before the pending flag is consumed, so resuming a blocked screen such
        // as login leaves the check pending for the next eligible screen.
        override fun onActivityResumed(activity: Activity) {
            if (activity !is FragmentActivity) {
                return
            }
            if (!isHostReady(activity)) {
                return
            }
            if (!pendingClipboardCheck || isProcessing || isDialogShowing) {
                return
            }
            
            // Cleared here, before the async work, so further resumes do nothing until onStop or a
            // failed host check re-arms it.
            pendingClipboardCheck = false
            Timber.d("Clipboard check triggered on resume: ${activity.javaClass.simpleName}")

            // Posting to the decor view defers the check until after this resume callback has
            // returned; without a window the coroutine is launched directly.
            val decorView = activity.window?.decorView
            if (decorView != null) {
                decorView.post {
                    scope.launch {
                        checkClipboardWhenReady(activity)
                    }
                }
            } else {
                scope.launch {
                    checkClipboardWhenReady(activity)
                }
            }
        }
    }
    
    /**
     * Process lifecycle observer to detect when app goes to background.
     */
    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        // Fires when the whole process leaves the foreground, not when single activities stop.
        override fun onStop(owner: LifecycleOwner) {
            // App went to background - schedule clipboard check for when user returns
            pendingClipboardCheck = true
            // A dialog left open in the background would otherwise block every later check,
            // because its callbacks may never run.
            isDialogShowing = false
            Timber.d("App backgrounded, clipboard check scheduled")
        }
    }
    
    /**
     * Waits briefly for the activity window to gain focus, then checks the clipboard.
     * The check proceeds without focus once the retries are used up.
     */
    private suspend fun checkClipboardWhenReady(activity: FragmentActivity) {
        // Each early return re-arms the pending flag so the next resume retries instead of losing
        // the check.
        if (!isHostReady(activity)) {
            pendingClipboardCheck = true
            return
        }

        var hasFocus = false
        var retries = 0
        while (retries < FOCUS_RETRY_COUNT) {
            if (!isHostReady(activity)) {
                pendingClipboardCheck = true
                return
            }
            // Focus is sampled before any delay, so a window that already has focus proceeds with
            // no wait.
            hasFocus = activity.hasWindowFocus()
            if (hasFocus) {
                break
            }
            if (retries < 5) {
                delay(FOCUS_RETRY_DELAY_MS)
            }
            retries++
        }

        if (!hasFocus) {
            if (!isHostReady(activity)) {
                pendingClipboardCheck = true
                return
            }
            Timber.d("Clipboard check proceeding without window focus")
        }

        checkClipboard(activity)
    }

    private suspend fun checkClipboard(activity: FragmentActivity) {
        // Guards again because a coroutine queued before another check set these flags could still
        // arrive here.
        if (isProcessing || isDialogShowing) return
        if (!isHostReady(activity)) {
            pendingClipboardCheck = true
            return
        }
        
        // Null covers a missing clipboard service, no clip, no items and blank text alike.
        val clipboardContent = readClipboardText(activity) ?: run {
            Timber.d("Clipboard empty or unreadable")
            return
        }
        
        // Check if we've already handled this clipboard content - avoid duplicate processing
        val dedupKey = clipboardDedupKey(clipboardContent)
        // Handled keys are never cleared in normal flow, so the same code copied again is ignored
        // for the rest of the process.
        if (handledClipboardKeys.contains(dedupKey)) {
            Timber.d("Clipboard already handled, skip")
            return
        }

        isProcessing = true

        try {
            Timber.d("Processing clipboard content")
            val isLoggedIn = userPreferences.isLoggedIn()
            
            // The key is recorded only after this returns, so if it throws the same text is read
            // again on the next pending check.
            val result = ShareInputProcessor.processForClipboard(clipboardContent, shareRepository, isLoggedIn)

            // Mark this clipboard as handled to prevent duplicate processing
            handledClipboardKeys.add(dedupKey)
            
            // The key was already recorded, so text that is not a share is not processed again on
            // every return.
            if (result == null) {
                Timber.d("Clipboard content is not a valid share")
                return
            }
            
            // Host may have changed while processing; retry on the next resume
            if (isHostReady(activity)) {
                showShareDetectedDialog(activity, result)
            } else {
                // The key is removed so that the next resume can offer the same share again.
                handledClipboardKeys.remove(dedupKey)
                pendingClipboardCheck = true
            }
            
        } catch (e: Exception) {
            // Exceptions are logged only; the pending flag is not re-armed, so no retry happens
            // until the next onStop.
            Timber.e(e, "Clipboard share check failed")
        } finally {
            // Resetting in finally keeps a failed or early-returning check from blocking every
            // later one.
            isProcessing = false
        }
    }

    /**
     * Combines lifecycle state with the screen block list; every step of the check calls it again
     * because the activity can finish while work is suspended.
     */
    private fun isHostReady(activity: FragmentActivity): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        return !isBlockedHost(activity)
    }

    /**
     * Launcher, maintenance, login, PIN and verification screens never host the check or the
     * dialog.
     */
    private fun isBlockedHost(activity: FragmentActivity): Boolean {
        return when (activity) {
            is LauncherActivity,
            is MaintenanceActivity,
            is LoginActivity,
            is LoginPinActivity,
            is ConfirmPinActivity,
            is LoginMergeActivity,
            is SelectRegionActivity,
            is VerifyRequestActivity,
            is VerifyPinActivity,
            is VerifyResultActivity,
            is ConfirmLocalPinActivity -> true
            else -> false
        }
    }

    /**
     * otpauth URIs keep their exact trimmed form. Other text goes through
     * ShareDisplayFormatter.normalizeShareCode, so texts that normalize alike share one key.
     */
    private fun clipboardDedupKey(raw: String): String {
        val trimmed = raw.trim()
        return if (trimmed.startsWith("otpauth://", ignoreCase = true)) {
            trimmed
        } else {
            ShareDisplayFormatter.normalizeShareCode(trimmed)
        }
    }

    private fun readClipboardText(context: Context): String? {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboardManager == null) return null
        if (!clipboardManager.hasPrimaryClip()) return null

        val clip = clipboardManager.primaryClip ?: return null
        if (clip.itemCount <= 0) return null

        // Only the first item is read; coerceToText turns non-text items such as URIs or intents
        // into text before trimming.
        val text = clip.getItemAt(0).coerceToText(context)?.toString()?.trim()
        return text.takeIf { !it.isNullOrBlank() }
    }

    /**
     * Shows the share detected dialog.
     */
    private fun showShareDetectedDialog(activity: FragmentActivity, navData: ShareReceiveNavData) {
        if (isDialogShowing) return
        if (activity.isFinishing || activity.isDestroyed) return
        // An existing fragment with this tag means a dialog is already attached, for example after
        // the activity was re-created, so no second one is added.
        if (activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) != null) {
            return
        }
        // Set before showing, so a re-entrant call sees the dialog as already open.
        isDialogShowing = true
        
        activity.showShareDetectedDialog(
            {
                isDialogShowing = false
                // The activity may have finished while the dialog was open, so navigation is
                // skipped in that case.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = ReceiveShareConfirmActivity.newIntent(activity, navData)
                    activity.startActivity(intent)
                }
            },
            {
                isDialogShowing = false
            }
        )
    }
}
