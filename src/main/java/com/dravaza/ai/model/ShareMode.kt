/*
 * Integer share modes; only OFFLINE is tested, so other values display as online.
 */
package com.dravaza.ai.model

object ShareMode {
    const val ONLINE = 1
    const val OFFLINE = 2
}
