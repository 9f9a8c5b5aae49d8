package com.dravaza.ai.viewmodel.mine

import com.dravaza.ai.model.LoginResModel
import com.dravaza.ai.model.PostLoginDestination

/**
 * 换绑 / 三方登录结果的导航指令。
 */
sealed class BindContactNavEvent {
    /** 账号换绑成功。 */
    object ChangeSuccess : BindContactNavEvent()

    /** 绑定成功。 */
    object BindSuccess : BindContactNavEvent()

    /**
     * 三方登录成功，按返回的 [destination] 跳转。
     */
    data class ThirdPartyLoginSuccess(val destination: PostLoginDestination) : BindContactNavEvent()

    /** 三方登录成功但还需输入 PIN，[loginData] 为登录返回数据。 */
    data class ThirdPartyPinRequired(
        val loginData: LoginResModel,
        val fallbackAccount: String
    ) : BindContactNavEvent()
}
