/*
 * Navigation targets for the change-PIN flow, where SendCode carries the chosen verification
 * method.
 */
package com.dravaza.ai.viewmodel.mine

/** 所有导航目标 sealed class */
sealed class ChangePinNavTarget {
    data class SendCode(val method: VerificationMethod) : ChangePinNavTarget()
}
