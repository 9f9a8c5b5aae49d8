/*
 * Polls the repository every two seconds while the app is in the foreground and a user is logged
 * in, queues the pending verify requests it returns, and opens VerifyRequestActivity for the head
 * of the queue over the currently resumed activity. Activity callbacks track which
 * FragmentActivity is resumed, and the process lifecycle observer starts and cancels the polling
 * coroutine. Only one flow runs at a time. isFlowInProgress is set when a request is presented or
 * a host registers, and it is cleared when onVerifyRequestFinished drains the queue or the host
 * disappears unexpectedly. Finished ids are suppressed for a minute so that a poll returning them
 * again does not re-queue them. Nothing happens until start() is called.
 */
package com.dravaza.ai.verify

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravaza.ai.manager.UserPreferences
import com.dravaza.ai.model.VerifyRequestResModel
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.ThirdPartyRepository
import com.dravaza.ai.ui.common.MaintenanceActivity
import com.dravaza.ai.ui.launcher.LauncherActivity
import com.dravaza.ai.ui.login.ConfirmPinActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.login.LoginMergeActivity
import com.dravaza.ai.ui.login.LoginPinActivity
import com.dravaza.ai.ui.login.SelectRegionActivity
import com.dravaza.ai.ui.pin.ConfirmLocalPinActivity
import com.dravaza.ai.ui.verify.VerifyPinActivity
import com.dravaza.ai.ui.verify.VerifyRequestActivity
import com.dravaza.ai.ui.verify.VerifyRequestExtras
import com.dravaza.ai.ui.verify.VerifyResultActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayDeque
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class VerifyRequestPollingMonitor @Inject constructor(
    @ApplicationContext context: Context,
    private val thirdPartyRepository: ThirdPartyRepository,
    private val userPreferences: UserPreferences
) {

    companion object {
        /**
         * The delay runs after each poll completes, so the real period is two seconds plus the
         * request time.
         */
        private const val POLL_INTERVAL_MS = 2_000L
        /**
         * Measured with elapsedRealtime, so wall-clock changes do not shorten or extend the
         * window.
         */
        private const val FINISHED_SUPPRESS_MS = 60_000L
    }

    /**
     * An Application is required to register activity lifecycle callbacks.
     */
    private val app = context.applicationContext as Application
    /**
     * With SupervisorJob, a failed polling job does not cancel the scope, so a later onStart can
     * still launch a new loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Presented requests are not removed when shown. They leave the queue only when
     * onVerifyRequestFinished receives their id, so a request whose host died is offered again.
     */
    private val pendingQueue = ArrayDeque<VerifyRequestResModel>()
    /**
     * Ids currently shown; enqueue skips them.
     */
    private val activeVerifyIds = mutableSetOf<Long>()
    // verifyId -> elapsedRealtime at finish; keeps just-finished requests from being re-queued
    private val recentlyFinishedIds = mutableMapOf<Long, Long>()

    private var pollingJob: Job? = null
    /**
     * Compared by identity in pause and destroy, so only the tracked instance clears it.
     */
    private var foregroundActivity: FragmentActivity? = null
    private var authHost: VerifyAuthHost? = null
    private var isFlowInProgress = false
    private var isStarted = false
    /**
     * Set just before closeVerifySession, so the unregisterAuthHost that follows is not treated as
     * an unexpected destruction.
     */
    private var closingHostIntentionally = false

    /**
     * onStart fires when the app comes to the foreground and onStop when it leaves.
     */
    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            startPollingLoop()
        }

        override fun onStop(owner: LifecycleOwner) {
            pollingJob?.cancel()
            // Nulling the job lets the next onStart launch a fresh loop.
            pollingJob = null
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Plain Activity subclasses and finishing activities never become hosts.
            if (activity is FragmentActivity && !activity.isFinishing && !activity.isDestroyed) {
                foregroundActivity = activity
                // Resume is the second trigger besides polling: queued requests waiting for an
                // allowed screen are shown as soon as one resumes.
                tryPresentIfReady(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (foregroundActivity === activity) {
                foregroundActivity = null
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (foregroundActivity === activity) {
                foregroundActivity = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    fun start() {
        // Without this guard, a second call would register the callbacks and observer twice.
        if (isStarted) return
        isStarted = true
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
    }

    /**
     * Marks the flow busy even if the verify screen was opened by some path other than
     * presentVerifyRequest.
     */
    fun registerAuthHost(host: VerifyAuthHost) {
        authHost = host
        isFlowInProgress = true
        closingHostIntentionally = false
    }

    fun unregisterAuthHost(host: VerifyAuthHost) {
        // A stale host destroyed after a newer one registered leaves the current state untouched.
        if (authHost !== host) return
        authHost = null
        if (closingHostIntentionally) {
            closingHostIntentionally = false
            return
        }
        // Clearing the flag and active ids lets the still-queued requests be presented again on
        // the next poll or resume.
        if (isFlowInProgress) {
            Timber.d("Verify host destroyed unexpectedly; releasing flow")
            isFlowInProgress = false
            activeVerifyIds.clear()
        }
    }

    fun onVerifyRequestFinished(verifyId: Long) {
        // A non-positive id skips the bookkeeping but still advances the queue. For example, with
        // queue [7, 9], finishing 7 removes it, suppresses it for a minute, and hands 9 to the
        // host, or to a new VerifyRequestActivity if there is no host.
        if (verifyId > 0) {
            activeVerifyIds.remove(verifyId)
            recentlyFinishedIds[verifyId] = SystemClock.elapsedRealtime()
            pendingQueue.removeAll { it.verifyId == verifyId }
        }

        val next = nextPendingRequest()
        Timber.d("Verify finished id=$verifyId remaining=${pendingQueue.size}")
        if (next != null) {
            activeVerifyIds.add(next.verifyId)
            val host = authHost
            if (host != null) {
                host.displayNextRequest(next)
            } else {
                presentVerifyRequest(next)
            }
        } else {
            isFlowInProgress = false
            // The flag must be set before the call, because closing the host leads to
            // unregisterAuthHost. If no host exists, the flag stays set until the next
            // registerAuthHost resets it.
            closingHostIntentionally = true
            authHost?.closeVerifySession()
        }
    }

    private fun tryPresentIfReady(activity: FragmentActivity) {
        // Blocked screens and a running flow defer presentation until a later resume or poll.
        if (isFlowInProgress || pendingQueue.isEmpty() || isBlockedHost(activity)) return
        advanceQueue()
    }

    private fun startPollingLoop() {
        // Prevents a second concurrent loop when onStart repeats.
        if (pollingJob?.isActive == true) return
        pollingJob = scope.launch {
            while (isActive) {
                pollOnce()
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    private suspend fun pollOnce() {
        // These checks skip only this tick; the loop keeps running.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (!userPreferences.isLoggedIn()) return

        val result = thirdPartyRepository.getPendingVerifyRequests()
        // Failed results are dropped; the next tick retries.
        if (result is ApiResult.Success) {
            enqueue(result.data)
            // While a flow runs, new items wait and are picked up by onVerifyRequestFinished.
            if (!isFlowInProgress) {
                advanceQueue()
            }
        }
    }

    private fun enqueue(requests: List<VerifyRequestResModel>) {
        pruneFinishedIds()
        requests.forEach { request ->
            if (request.verifyId <= 0) return@forEach
            if (request.verifyId in activeVerifyIds) return@forEach
            // For example, id 5 finished 30 s ago and returned again is skipped. After 60 s it
            // would be queued anew.
            if (isRecentlyFinished(request.verifyId)) return@forEach
            // Keeps one entry per id even if several polls return the same request.
            if (pendingQueue.any { it.verifyId == request.verifyId }) return@forEach
            pendingQueue.addLast(request)
        }
    }

    private fun advanceQueue() {
        if (isFlowInProgress) return
        val next = nextPendingRequest() ?: return
        // Needs a resumed, live activity. Without one, the request stays queued for the next
        // resume.
        val activity = resolveHostActivity() ?: return
        if (isBlockedHost(activity)) return
        presentVerifyRequest(next)
    }

    private fun presentVerifyRequest(request: VerifyRequestResModel) {
        val activity = resolveHostActivity() ?: return
        // Checked again because onVerifyRequestFinished calls this directly, without going through
        // advanceQueue.
        if (activity.isFinishing || activity.isDestroyed || isBlockedHost(activity)) return

        // Set before starting the activity, so the next poll cannot present a second request
        // meanwhile.
        isFlowInProgress = true
        activeVerifyIds.add(request.verifyId)
        Timber.d("Present verify ${request.verifyId}, queue=${pendingQueue.size}")
        activity.startActivity(
            Intent(activity, VerifyRequestActivity::class.java).also {
                VerifyRequestExtras.putRequest(it, request)
            }
        )
    }

    private fun nextPendingRequest(): VerifyRequestResModel? {
        pruneFinishedIds()
        // Returns the first eligible entry without removing it.
        return pendingQueue.firstOrNull { !isRecentlyFinished(it.verifyId) }
    }

    private fun isRecentlyFinished(verifyId: Long): Boolean {
        val finishedAt = recentlyFinishedIds[verifyId] ?: return false
        // For example, finishedAt 100_000 and now 160_001 gives 60_001 > 60_000, so the entry
        // expires. At exactly 60_000 it is still suppressed.
        if (SystemClock.elapsedRealtime() - finishedAt > FINISHED_SUPPRESS_MS) {
            recentlyFinishedIds.remove(verifyId)
            return false
        }
        return true
    }

    private fun pruneFinishedIds() {
        val now = SystemClock.elapsedRealtime()
        // Expired keys are collected first, so the map is not modified while it is being filtered.
        val expired = recentlyFinishedIds.filter { (_, finishedAt) ->
            now - finishedAt > FINISHED_SUPPRESS_MS
        }.keys
        expired.forEach { recentlyFinishedIds.remove(it) }
    }

    private fun resolveHostActivity(): FragmentActivity? {
        val activity = foregroundActivity ?: return null
        if (activity.isFinishing || activity.isDestroyed) return null
        return activity
    }

    /**
     * Requests are never opened over launch, maintenance, login, PIN or region screens, nor over
     * the verify screens themselves, which also keeps a second verify screen from stacking on top
     * of one.
     */
    private fun isBlockedHost(activity: FragmentActivity): Boolean =
        activity is LauncherActivity ||
            activity is MaintenanceActivity ||
            activity is LoginActivity ||
            activity is LoginPinActivity ||
            activity is ConfirmPinActivity ||
            activity is LoginMergeActivity ||
            activity is SelectRegionActivity ||
            activity is VerifyRequestActivity ||
            activity is VerifyPinActivity ||
            activity is VerifyResultActivity ||
            activity is ConfirmLocalPinActivity
}
