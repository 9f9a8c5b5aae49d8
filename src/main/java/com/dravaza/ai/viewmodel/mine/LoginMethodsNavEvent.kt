/*
 * Sealed navigation events for the login-methods page, where isPhone chooses between the phone
 * flow and the email flow.
 */
package com.dravaza.ai.viewmodel.mine

/** 登录方式二级页导航事件 */
sealed class LoginMethodsNavEvent {
    data class VerifyThenChange(val isPhone: Boolean, val method: VerificationMethod) : LoginMethodsNavEvent()
    /** 跳转绑定手机号/邮箱页 */
    data class BindContact(val isPhone: Boolean) : LoginMethodsNavEvent()
    data class ChooseVerifyThenChange(val isPhone: Boolean) : LoginMethodsNavEvent()
}
