/*
 * Token and user identity after login; nickname and avatar default empty.
 */
package com.dravaza.ai.model

data class LoginData(
    val token: String,
    val userId: String,
    val username: String,
    val nickname: String = "",
    val avatar: String = ""
)
