/*
 * Each collection subscribes to the upstream preferences flow and maps every snapshot through a
 * TokenFlowCollector.
 */
package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the preferences stream to the stored token. */
internal class TokenFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Suspends until the upstream flow completes or is cancelled.
        upstream.collect(TokenFlowCollector(collector))
    }
}
