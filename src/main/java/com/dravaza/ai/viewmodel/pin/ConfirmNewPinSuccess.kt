/*
 * Wraps one message key for a success result, and equality compares that key.
 */
package com.dravaza.ai.viewmodel.pin

data class ConfirmNewPinSuccess(val messageKey: String)
