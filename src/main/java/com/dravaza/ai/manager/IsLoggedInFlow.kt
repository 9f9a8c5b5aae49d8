package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the preferences stream to the logged-in flag, defaulting to false. */
internal class IsLoggedInFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    /**
     * Emits once per preferences snapshot, so changes to unrelated keys re-emit the same flag.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsLoggedInFlowCollector(collector))
    }
}
