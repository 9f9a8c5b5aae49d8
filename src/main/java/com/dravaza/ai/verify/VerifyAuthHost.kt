/*
 * Callbacks through which the monitor swaps or closes an open verify session.
 */
package com.dravaza.ai.verify

import com.dravaza.ai.model.VerifyRequestResModel

interface VerifyAuthHost {
    fun displayNextRequest(request: VerifyRequestResModel)
    fun closeVerifySession()
}
