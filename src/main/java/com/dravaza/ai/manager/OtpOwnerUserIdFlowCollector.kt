/*
 * Forwards each preferences snapshot downstream as the OTP owner user id, once per snapshot.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class OtpOwnerUserIdFlowCollector(
    private val downstream: FlowCollector<String>,
    private val userPreferences: UserPreferences
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Resolution is delegated to the shared UserPreferences instance.
        downstream.emit(userPreferences.resolveOtpOwnerUserIdFromPrefs(value))
    }
}
