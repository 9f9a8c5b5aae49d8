/*
 * Share error codes; stopsOtpRefresh returns true only for these three.
 */
package com.dravaza.ai.model

object ShareErrorCode {
    const val INVALID = 3001
    const val EXPIRED = 3002
    const val REVOKED = 3003

    fun stopsOtpRefresh(code: Int): Boolean =
        code == INVALID || code == EXPIRED || code == REVOKED
}
