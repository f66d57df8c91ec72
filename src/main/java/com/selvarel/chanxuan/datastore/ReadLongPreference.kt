/*
 * Copies a long setting from a snapshot into a mutable holder as a side effect, and always returns
 * true.
 */
package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

internal suspend fun readLongPreference(
    preferences: Preferences,
    value: Ref.LongRef,
    key: String,
    defaultValue: Long
) = true.also {
    // A stored value is copied as is, and an absent key puts defaultValue in the holder.
    value.element = preferences[longPreferencesKey(key)] ?: defaultValue
}
