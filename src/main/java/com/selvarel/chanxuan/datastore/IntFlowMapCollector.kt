/*
 * Adapter collector that reads an int key from each snapshot it receives and forwards the result
 * downstream.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class IntFlowMapCollector<T>(
    private val collector: FlowCollector<Int>,
    private val key: String,
    private val defaultValue: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If the key is absent, defaultValue (say 0) is emitted instead.
        collector.emit((value as Preferences)[intPreferencesKey(key)] ?: defaultValue)
    }
}
