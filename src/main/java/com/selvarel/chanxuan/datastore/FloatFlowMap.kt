/*
 * Turns a flow of Preferences into a flow of Float by wrapping the downstream collector, so each
 * upstream snapshot yields exactly one value.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FloatFlowMap(
    private val upstream: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Float
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Nothing is read until collect runs, and each collect starts a fresh upstream collection.
        upstream.collect(
            FloatFlowMapCollector(
                collector = collector,
                key = key,
                defaultValue = defaultValue
            )
        )
    }
}
