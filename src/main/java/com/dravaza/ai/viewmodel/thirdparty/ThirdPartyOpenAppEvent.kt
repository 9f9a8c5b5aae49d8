/*
 * One-shot outcomes of the open-app screen: close it, or open the approved links.
 */
package com.dravaza.ai.viewmodel.thirdparty

sealed class ThirdPartyOpenAppEvent {
    object Finish : ThirdPartyOpenAppEvent()
    data class Approved(
        val schemeUrl: String?,
        val fallbackUrl: String?
    ) : ThirdPartyOpenAppEvent()
}
