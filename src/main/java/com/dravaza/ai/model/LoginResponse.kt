package com.dravaza.ai.model

/**
 * 登录响应包装：{ code, message, data }
 */
data class LoginResponse(
    val code: Int,
    val message: String,
    val data: LoginData?
)
