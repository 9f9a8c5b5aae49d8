/*
 * Emits the stored token from each preferences snapshot downstream.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class TokenFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Emits null when the token key is absent; no default is substituted.
        downstream.emit(value[UserPreferences.KEY_TOKEN])
    }
}
