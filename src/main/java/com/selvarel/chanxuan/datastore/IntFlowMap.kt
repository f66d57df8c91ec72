/*
 * Turns a flow of Preferences into a flow of Int by wrapping the downstream collector, so each
 * upstream snapshot yields exactly one value.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing is read until collect runs, and each collect starts a fresh upstream collection.
        upstream.collect(
            IntFlowMapCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue
            )
        )
    }
}
