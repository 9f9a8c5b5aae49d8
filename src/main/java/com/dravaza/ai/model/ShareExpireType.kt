/*
 * Integer validity options; CUSTOM has no label in ShareDisplayFormatter.
 */
package com.dravaza.ai.model

object ShareExpireType {
    const val MINUTES_10 = 1
    const val HOUR_1 = 2
    const val HOURS_24 = 3
    const val DAYS_7 = 4
    const val PERMANENT = 5
    const val CUSTOM = 6
}
