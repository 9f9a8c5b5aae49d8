/*
 * Pairs a guest flag with a nullable local user record in one immutable value.
 */
package com.dravaza.ai.repository

import com.dravaza.ai.database.entity.UserEntity

data class LocalProfileSnapshot(
    val isGuest: Boolean,
    val user: UserEntity?
)
