/*
 * Shows a toast-like view inside the current Activity's decor view rather than through a system
 * Toast. show records a ToastSession with an absolute uptime deadline, posts one hide Runnable on
 * the main looper and attaches the view to a host Activity. The singleton fields record the active
 * session, the view and the Activity holding it, and the last resumed Activity. Lifecycle
 * callbacks move the toast to each newly resumed Activity until its deadline passes, so one toast
 * can outlast a screen change.
 */
package com.dravaza.ai.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import com.dravaza.ai.R
import com.dravaza.ai.ui.widget.AssetImageView
import java.lang.ref.WeakReference

object AppToast {

    private const val TAG_TOAST = "app_toast_overlay"
    private const val CORNER_RADIUS_DP = 20f
    private const val STROKE_WIDTH_DP = 1f

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The toast that should be visible. It is kept apart from the view so it can be attached again
     * to another Activity.
     */
    private var activeSession: ToastSession? = null
    private var hideRunnable: Runnable? = null
    /**
     * This view and hostActivityRef together record where the overlay is attached.
     * removeCurrentToastView clears both at once.
     */
    private var currentToastView: View? = null
    private var hostActivityRef: WeakReference<Activity>? = null
    /**
     * The fallback host used by resolveHostActivity when the caller's context leads to no usable
     * Activity.
     */
    private var resumedActivityRef: WeakReference<Activity>? = null
    private var initialized = false

    /**
     * The flag keeps the callbacks registered once, so repeated show calls do not register
     * duplicate listeners.
     */
    fun init(application: Application) {
        if (initialized) return
        initialized = true
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun show(
        context: Context,
        message: String,
        type: AppToastType = AppToastType.SUCCESS,
        style: AppToastStyle = AppToastStyle.DARK,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        // A blank message returns early and leaves any toast already shown untouched.
        if (message.isBlank()) {
            return
        }
        val appContext = context.applicationContext
        // Lifecycle tracking starts only when the application context really is an Application;
        // otherwise the toast is never moved to a resumed Activity.
        val application = appContext as? Application
        if (application != null) {
            init(application)
        }

        // Only LENGTH_LONG gives 3500 ms. Any other value, including a raw millisecond count,
        // gives 2000 ms.
        val durationMs = if (duration == Toast.LENGTH_LONG) {
            LONG_DURATION_MS
        } else {
            SHORT_DURATION_MS
        }
        // The deadline is absolute, so a later attach works out the time left. For example, a
        // short toast shown at uptime 10000 hides at 12000.
        val session = ToastSession(
            message = message,
            type = type,
            style = style,
            hideAtUptimeMs = SystemClock.uptimeMillis() + durationMs
        )
        // A new session replaces the old one, and scheduleHide cancels the earlier Runnable, so
        // only the newest deadline applies.
        activeSession = session
        scheduleHide(session)

        val hostActivity = resolveHostActivity(context)
        if (hostActivity != null) {
            attachTo(hostActivity, session)
        } else {
            // No usable host Activity right now: drop any toast view still shown.
            removeCurrentToastView()
        }
    }

    private fun resolveHostActivity(context: Context): Activity? {
        // Prefer the Activity the caller actually passed in...
        val fromContext = context.findActivity()?.takeIf { it.isUsable() }
        if (fromContext != null) return fromContext
        // ...and only if that isn't usable, fall back to the last Activity seen resumed.
        return resumedActivityRef
            ?.get()
            ?.takeIf { it.isUsable() }
    }

    private fun attachTo(activity: Activity, session: ToastSession) {
        if (!activity.isUsable()) return
        val decorView = activity.window?.decorView as? ViewGroup ?: return

        // If the deadline has already passed, for example when a resume arrives late, everything
        // is torn down instead of attaching.
        val remainingDuration = session.hideAtUptimeMs - SystemClock.uptimeMillis()
        if (remainingDuration <= 0L) {
            clearSession()
            return
        }

        // If the same Activity still holds the view, its content is updated in place so the toast
        // does not flicker from re-inflation.
        if (hostActivityRef?.get() === activity && currentToastView?.parent === decorView) {
            val existingView = decorView.findViewWithTag<View>(TAG_TOAST)
            if (existingView != null) {
                updateToastView(existingView, session.message, session.type, session.style)
                return
            }
        }

        // The overlay is detached from any earlier host, which may be a different Activity, so at
        // most one toast view is tracked.
        removeCurrentToastView()
        val view = createToastView(activity, session.message, session.type, session.style).apply {
            tag = TAG_TOAST
        }
        // The view is added straight to the decor view and centred, so it draws above the
        // Activity's content. The layout params are given here because inflation used no parent.
        decorView.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        currentToastView = view
        hostActivityRef = WeakReference(activity)
    }

    private fun scheduleHide(session: ToastSession) {
        hideRunnable?.let(mainHandler::removeCallbacks)
        // The delay is clamped so a deadline in the past hides at once instead of passing a
        // negative delay.
        val delay = (session.hideAtUptimeMs - SystemClock.uptimeMillis()).coerceAtLeast(0L)
        val runnable = Runnable {
            removeCurrentToastView()
            // This identity check clears activeSession only if no newer session has replaced it.
            if (activeSession === session) {
                activeSession = null
            }
            hideRunnable = null
        }
        hideRunnable = runnable
        mainHandler.postDelayed(runnable, delay)
    }

    /**
     * The view is removed from whatever parent it has now, and both references are dropped even
     * when there is no view.
     */
    private fun removeCurrentToastView() {
        currentToastView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        currentToastView = null
        hostActivityRef = null
    }

    /**
     * Full teardown: cancels the pending hide, detaches the view and forgets the session.
     */
    private fun clearSession() {
        hideRunnable?.let(mainHandler::removeCallbacks)
        hideRunnable = null
        removeCurrentToastView()
        activeSession = null
    }

    /**
     * This mirrors how createToastView fills its views, so the two must change together or reused
     * views will look different from new ones.
     */
    private fun updateToastView(
        view: View,
        message: String,
        type: AppToastType,
        style: AppToastStyle
    ) {
        val iconView = view.findViewById<AssetImageView>(R.id.ivToastIcon)
        val messageView = view.findViewById<TextView>(R.id.tvToastMessage)
        val container = view.findViewById<LinearLayout>(R.id.toastContainer)
        // Colours are resolved through a wrapper carrying the app theme, the same way as for newly
        // inflated views.
        val themed = ContextThemeWrapper(view.context, R.style.Theme_DravazaAi)

        iconView.setAssetImageName(type.iconName)
        messageView.text = message
        messageView.setTextColor(themed.getColor(style.textColorRes))
        applyToastBackground(container, themed, style)
    }

    private fun createToastView(
        context: Context,
        message: String,
        type: AppToastType,
        style: AppToastStyle
    ): View {
        val themed = ContextThemeWrapper(context, R.style.Theme_DravazaAi)
        val view = LayoutInflater.from(themed).inflate(R.layout.toast_app, null)
        val container = view.findViewById<LinearLayout>(R.id.toastContainer)
        val iconView = view.findViewById<AssetImageView>(R.id.ivToastIcon)
        val messageView = view.findViewById<TextView>(R.id.tvToastMessage)

        iconView.setAssetImageName(type.iconName)
        messageView.text = message
        messageView.setTextColor(themed.getColor(style.textColorRes))
        applyToastBackground(container, themed, style)
        return view
    }

    private fun applyToastBackground(container: LinearLayout, themed: Context, style: AppToastStyle) {
        val density = themed.resources.displayMetrics.density
        // A stroke width is set only when the style has a stroke colour, so DARK gets no border.
        // At density 3 the corners are 60 px and the stroke is 3 px.
        container.setShape(
            backgroundColor = themed.getColor(style.backgroundColorRes),
            strokeColor = style.strokeColorRes?.let(themed::getColor),
            strokeWidthPx = style.strokeColorRes?.let { STROKE_WIDTH_DP * density },
            cornerRadiusPx = CORNER_RADIUS_DP * density,
            backgroundAlpha = style.backgroundAlpha,
            strokeAlpha = style.strokeAlpha
        )
    }

    /**
     * An Activity that is finishing or destroyed is never used as a host.
     */
    private fun Activity.isUsable(): Boolean = !isFinishing && !isDestroyed

    /**
     * Walks the chain of ContextWrapper base contexts and returns null when there is no Activity,
     * for example for an application context.
     */
    private fun Context.findActivity(): Activity? {
        var ctx: Context? = this
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * An immutable snapshot of one show call. Reference identity tells an older session from a
     * newer one.
     */
    private data class ToastSession(
        val message: String,
        val type: AppToastType,
        val style: AppToastStyle,
        val hideAtUptimeMs: Long
    )

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        /**
         * Every resume is remembered as a fallback host, even when no toast is active.
         */
        override fun onActivityResumed(activity: Activity) {
            resumedActivityRef = WeakReference(activity)
            val session = activeSession ?: return
            if (SystemClock.uptimeMillis() >= session.hideAtUptimeMs) {
                clearSession()
                return
            }
            // The toast is attached again when a different Activity is resumed or when its view
            // has lost its parent.
            if (hostActivityRef?.get() !== activity || currentToastView?.parent == null) {
                attachTo(activity, session)
            }
        }

        /**
         * The references are dropped without removeView because the view goes away with the
         * destroyed window. The session stays so the next resumed Activity can show it again.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (resumedActivityRef?.get() === activity) {
                resumedActivityRef = null
            }
            if (hostActivityRef?.get() === activity) {
                currentToastView = null
                hostActivityRef = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
    }

    private const val SHORT_DURATION_MS = 2_000L
    private const val LONG_DURATION_MS = 3_500L
}
