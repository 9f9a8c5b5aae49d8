package com.dravaza.ai.auth

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

/**
 * Deduplicating notifier for auth UI signals.
 * [LoginRequiredDialogMonitor] collects [events].
 */
@Singleton
class LoginRequiredNotifier @Inject constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * replay = 0 means events sent with no collector are lost; the pending flags let the monitor
     * recover them on resume.
     */
    private val _events = MutableSharedFlow<AuthUiEvent>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<AuthUiEvent> = _events.asSharedFlow()

    @Volatile
    private var loginGuidePending = false

    /** True while the token-expired event is pending or visible. */
    @Volatile
    var tokenExpiredPending = false
        private set

    /** True while login-on-other-device forced logout is pending or visible. */
    @Volatile
    var otherDevicePending = false
        private set

    /** Call when the user has to log in. */
    fun notifyLoginRequired() {
        // Check and set are atomic under the lock; the emit happens outside it.
        synchronized(this) {
            // Priority order is other device, then token expired, then login guide; a lower event
            // never overrides a higher pending one.
            if (loginGuidePending || tokenExpiredPending || otherDevicePending) return
            loginGuidePending = true
        }
        emitOnMain(AuthUiEvent.LoginRequired)
    }

    /** Call when the session token has expired. */
    fun notifyTokenExpired() {
        synchronized(this) {
            if (tokenExpiredPending || otherDevicePending) return
            tokenExpiredPending = true
            // A higher-priority event clears lower pending flags so they cannot fire later.
            loginGuidePending = false
        }
        Timber.w("notifyTokenExpired")
        emitOnMain(AuthUiEvent.TokenExpired)
    }

    /** Call when the account signed in on another device. */
    fun notifyLoginOnOtherDevice() {
        synchronized(this) {
            if (otherDevicePending) return
            otherDevicePending = true
            loginGuidePending = false
            tokenExpiredPending = false
        }
        Timber.w("notifyLoginOnOtherDevice")
        emitOnMain(AuthUiEvent.LoginOnOtherDevice)
    }

    /** Call when the auth UI event has been handled. */
    fun onEventHandled() {
        // All three flags are cleared together, whichever event was handled.
        loginGuidePending = false
        tokenExpiredPending = false
        otherDevicePending = false
    }

    private fun emitOnMain(event: AuthUiEvent) {
        // Events are emitted on the main thread, matching the main-thread collector; calls from
        // other threads are posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!_events.tryEmit(event)) {
                Timber.w("AuthUiEvent emit failed: $event")
            }
        } else {
            mainHandler.post {
                if (!_events.tryEmit(event)) {
                    Timber.w("AuthUiEvent emit failed: $event")
                }
            }
        }
    }
}
