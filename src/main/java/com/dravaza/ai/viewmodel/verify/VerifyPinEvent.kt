/*
 * Outcomes of PIN entry: approved with follow-on data, an error message, or navigating back.
 */
package com.dravaza.ai.viewmodel.verify

sealed class VerifyPinEvent {
    data class Approved(val nav: VerifyApprovedNav) : VerifyPinEvent()
    data class Error(val message: String) : VerifyPinEvent()
    object NavigateBack : VerifyPinEvent()
}
