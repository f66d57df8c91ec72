/*
 * Copies an int setting from a snapshot into a mutable holder as a side effect, and always returns
 * true.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

internal suspend fun readIntPreference(
    preferences: Preferences,
    value: Ref.IntRef,
    key: String,
    defaultValue: Int
) = true.also {
    // A stored 7 puts 7 in the holder, and an absent key puts defaultValue there.
    value.element = preferences[intPreferencesKey(key)] ?: defaultValue
}
