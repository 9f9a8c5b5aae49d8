/*
 * Part of the OneSignal stand-in (see com.onesignal.OneSignal): the click listener the app
 * registers and the event it reads. The stand-in delivers no push, so no event is ever made.
 */
package com.onesignal.notifications

fun interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

interface INotificationClickEvent {
    val notification: INotification
}

interface INotification {
    val title: String?
}
