package com.dravaza.ai.manager

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the preferences stream to the user id that owns the OTP entries. */
internal class OtpOwnerUserIdFlow(
    private val upstream: Flow<Preferences>,
    private val userPreferences: UserPreferences
) : Flow<String> {

    /**
     * Each snapshot is resolved through userPreferences, so this flow always emits a non-null
     * String.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OtpOwnerUserIdFlowCollector(collector, userPreferences))
    }
}
