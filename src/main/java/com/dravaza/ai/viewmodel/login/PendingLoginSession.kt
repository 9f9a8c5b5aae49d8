/*
 * Carries a login response and a fallback account together as one value.
 */
package com.dravaza.ai.viewmodel.login

import com.dravaza.ai.model.LoginResModel

data class PendingLoginSession(
    val loginData: LoginResModel,
    val fallbackAccount: String
)
