/*
 * Part of the OneSignal stand-in (see com.onesignal.OneSignal): the log level the app sets.
 */
package com.onesignal.debug

enum class LogLevel {
    NONE,
    VERBOSE,
}
