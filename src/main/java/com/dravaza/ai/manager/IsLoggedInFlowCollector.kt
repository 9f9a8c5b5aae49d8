/*
 * Passes each preferences snapshot downstream as the logged-in flag.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class IsLoggedInFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key emits false, so downstream always receives a non-null Boolean.
        downstream.emit(value[UserPreferences.KEY_IS_LOGGED_IN] ?: false)
    }
}
