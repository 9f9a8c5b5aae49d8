/*
 * Pairs a message with a toast type that defaults to FAILED.
 */
package com.dravaza.ai.viewmodel.mine

import com.dravaza.ai.utils.AppToastType

data class VerifyResetPinToast(
    val message: String,
    val type: AppToastType = AppToastType.FAILED
)
