/*
 * Lists the two targets that PIN management navigation can lead to.
 */
package com.dravaza.ai.viewmodel.mine

enum class PinManagementNavTarget {
    CHANGE_PIN,
    RESET_PIN,
}
