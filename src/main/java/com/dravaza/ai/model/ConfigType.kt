/*
 * Holds one compile-time integer constant, ANDROID, for config types.
 */
package com.dravaza.ai.model

object ConfigType {
    const val ANDROID = 1
}
