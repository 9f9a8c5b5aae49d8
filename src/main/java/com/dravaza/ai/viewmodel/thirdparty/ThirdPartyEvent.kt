package com.dravaza.ai.viewmodel.thirdparty

/**
 * Shared one-shot event types for third-party app flow.
 */
sealed class ThirdPartyEvent {
    /**
     * Show the confirmation dialog for deleting a whole app.
     */
    data class ShowDeleteAppDialog(val appId: String, val appName: String) : ThirdPartyEvent()
}
