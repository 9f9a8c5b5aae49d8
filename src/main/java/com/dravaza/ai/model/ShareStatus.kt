/*
 * Integer share-state codes, ACTIVE through USED, plus an ALL value of 0.
 */
package com.dravaza.ai.model

object ShareStatus {
    const val ALL = 0
    const val ACTIVE = 1
    const val EXPIRED = 2
    const val REVOKED = 3
    const val USED = 4
}
