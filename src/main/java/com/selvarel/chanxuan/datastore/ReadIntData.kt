/*
 * Reads one int setting from the shared data store into a holder the caller supplies, and returns
 * the snapshot it came from.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal suspend fun readIntData(
    value: Ref.IntRef,
    key: String,
    defaultValue: Int
): Preferences {
    return DataStoreHelper.dataStore.data.first {
        // The predicate always returns true, so first stops at the first snapshot, and the holder
        // is filled by then.
        readIntPreference(it, value, key, defaultValue)
    }
}
