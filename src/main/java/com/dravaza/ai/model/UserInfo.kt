package com.dravaza.ai.model

/**
 * 响应模型 - 包含用户信息
 */
data class UserInfo(
    val code: Int,
    val message: String?,
    val data: UserData?
)
