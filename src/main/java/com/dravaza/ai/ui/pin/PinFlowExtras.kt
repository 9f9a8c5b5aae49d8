package com.dravaza.ai.ui.pin

/**
 * PIN 流程常量:跨 Activity 的 extras 键、流程类型。
 */
object PinFlowExtras {
    /**
     * FLOW_CHANGE is the default when EXTRA_FLOW is absent.
     */
    const val FLOW_CHANGE = "change"
    const val FLOW_RESET = "reset"

    const val EXTRA_FLOW = "pin_flow"
    const val EXTRA_CURRENT_PIN = "extra_current_pin"
    const val EXTRA_NEW_PIN = "extra_new_pin"
}
