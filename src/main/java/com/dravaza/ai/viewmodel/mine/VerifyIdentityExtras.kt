/*
 * Holds string constants: a flow key, its two flow values, and a phone flag key.
 */
package com.dravaza.ai.viewmodel.mine

object VerifyIdentityExtras {
    const val EXTRA_FLOW = "verify_identity_flow"
    const val FLOW_CHANGE_CONTACT = "change_contact"
    const val FLOW_RESET_PIN = "reset_pin"
    const val EXTRA_CHANGE_IS_PHONE = "change_is_phone"
}
