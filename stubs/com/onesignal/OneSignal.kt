/*
 * Stand-in for the OneSignal push SDK (com.onesignal). The SDK is served, but it reaches its
 * maker's servers as soon as it starts, and no run here may send traffic off this machine; so this
 * plain stand-in keeps the members the app calls. It hands out a push subscription id (a random
 * UUID made once per install and kept in the app's preferences) and tells the subscription
 * observers when that id first appears, so the app's own registration sync runs; it remembers the
 * login's external id. No push is ever delivered, so click listeners are kept but never called.
 */
package com.onesignal

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.user.subscriptions.PushSubscription
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object OneSignal {

    private const val PREFS = "onesignal_stand_in"
    private const val KEY_SUBSCRIPTION_ID = "push_subscription_id"
    private const val KEY_EXTERNAL_ID = "external_id"

    private var appContext: Context? = null
    private val prefs: SharedPreferences?
        get() = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    object Debug {
        var logLevel: LogLevel = LogLevel.NONE
    }

    object Notifications {
        private val clickListeners = CopyOnWriteArrayList<INotificationClickListener>()

        fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }

        /** No prompt can be shown here: the answer is whether notifications are already allowed. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean =
            appContext?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
    }

    object User {
        val pushSubscription = PushSubscription()
    }

    /**
     * A stored id is there at once; on a new install the id is made now and reaches the
     * subscription (and its observers) on the main thread afterwards, as a registration would.
     */
    @Suppress("UNUSED_PARAMETER")
    fun initWithContext(context: Context, appId: String) {
        if (appContext != null) return
        appContext = context.applicationContext
        val stored = prefs?.getString(KEY_SUBSCRIPTION_ID, null)
        if (stored != null) {
            User.pushSubscription.changeId(stored)
            return
        }
        val id = UUID.randomUUID().toString()
        prefs?.edit()?.putString(KEY_SUBSCRIPTION_ID, id)?.apply()
        Handler(Looper.getMainLooper()).post { User.pushSubscription.changeId(id) }
    }

    fun login(externalId: String) {
        prefs?.edit()?.putString(KEY_EXTERNAL_ID, externalId)?.apply()
    }

    fun logout() {
        prefs?.edit()?.remove(KEY_EXTERNAL_ID)?.apply()
    }
}
