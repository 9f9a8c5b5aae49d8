/*
 * Part of the OneSignal stand-in (see com.onesignal.OneSignal): the device's push subscription,
 * its observers and the change they are told of.
 */
package com.onesignal.user.subscriptions

import java.util.concurrent.CopyOnWriteArrayList

class PushSubscription {

    private val observers = CopyOnWriteArrayList<IPushSubscriptionObserver>()

    /** "" until the subscription has an id. */
    var id: String = ""
        private set

    fun addObserver(observer: IPushSubscriptionObserver) {
        observers.add(observer)
    }

    internal fun changeId(newId: String) {
        if (newId == id) return
        val state = PushSubscriptionChangedState(previous = PushSubscriptionState(id), current = PushSubscriptionState(newId))
        id = newId
        observers.forEach { it.onPushSubscriptionChange(state) }
    }
}

fun interface IPushSubscriptionObserver {
    fun onPushSubscriptionChange(state: PushSubscriptionChangedState)
}

class PushSubscriptionChangedState(val previous: PushSubscriptionState, val current: PushSubscriptionState)

class PushSubscriptionState(val id: String)
