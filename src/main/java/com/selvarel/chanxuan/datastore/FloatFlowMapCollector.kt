/*
 * Adapter collector that reads a float key from each snapshot it receives and forwards the result
 * downstream.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class FloatFlowMapCollector<T>(
    private val collector: FlowCollector<Float>,
    private val key: String,
    private val defaultValue: Float
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If the key is absent, defaultValue (say 1.0f) is emitted instead.
        collector.emit((value as Preferences)[floatPreferencesKey(key)] ?: defaultValue)
    }
}
