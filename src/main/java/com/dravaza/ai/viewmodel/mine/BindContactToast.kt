package com.dravaza.ai.viewmodel.mine

import com.dravaza.ai.utils.AppToastType

/**
 * BindContact 页面向用户展示的一次性提示。
 *
 * @property message 提示文案
 * @property type 提示类型
 */
data class BindContactToast(
    val message: String,
    val type: AppToastType = AppToastType.FAILED
)
