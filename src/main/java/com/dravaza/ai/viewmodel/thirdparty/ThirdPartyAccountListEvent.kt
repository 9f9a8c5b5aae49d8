package com.dravaza.ai.viewmodel.thirdparty

/** 三方账号列表页事件 */
sealed class ThirdPartyAccountListEvent {
    /** 关闭页面 */
    object Finish : ThirdPartyAccountListEvent()

    /** 展示删除APP确认弹窗 */
    data class ShowDeleteAppDialog(val appId: String, val appName: String) : ThirdPartyAccountListEvent()

    /** 展示删除账号确认弹窗 */
    data class ShowDeleteAccountDialog(val bindId: Long, val loginAccount: String) : ThirdPartyAccountListEvent()
}
