/*
 * Names the three targets that home content can navigate to.
 */
package com.dravaza.ai.viewmodel.otp

enum class HomeContentNavTarget {
    ADD_OTP,
    SHARE_MANAGEMENT,
    SHOW_LOGIN_DIALOG
}
