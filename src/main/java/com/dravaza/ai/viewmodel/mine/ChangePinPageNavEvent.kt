/*
 * Navigation events for the change-PIN page, where NavigateToSetNew passes the entered current PIN
 * onward.
 */
package com.dravaza.ai.viewmodel.mine

/** UI 导航事件 */
sealed class ChangePinPageNavEvent {
    object NavigateBack : ChangePinPageNavEvent()
    object NavigateToReset : ChangePinPageNavEvent()
    data class NavigateToSetNew(val currentPin: String) : ChangePinPageNavEvent()
}
