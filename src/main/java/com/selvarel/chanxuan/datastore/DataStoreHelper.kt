package com.selvarel.chanxuan.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Both stores are lateinit; any call before they are assigned throws
 * UninitializedPropertyAccessException.
 */
object DataStoreHelper {

    lateinit var dataStore: DataStore<Preferences>

    lateinit var userDataStore: DataStore<User>

    fun clearSync() = runBlocking { dataStore.edit { it.clear() } }

    /**
     * Clears every field of User, not selected ones.
     */
    fun clearUser() = runBlocking { userDataStore.updateData { it.toBuilder().clear().build() } }

    fun readBooleanData(key: String, defaultValue: Boolean): Boolean {
        var result = defaultValue
        // The predicate returns true, so first() stops after the first snapshot; the key's value
        // is captured through the closure. This blocks the calling thread.
        runBlocking { dataStore.data.first { result = it[booleanPreferencesKey(key)] ?: defaultValue; true } }
        return result
    }

    fun readBooleanFlow(key: String, defaultValue: Boolean) = dataStore.data
        .catch {
            if (it is IOException) {
                it.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map { it[booleanPreferencesKey(key)] ?: defaultValue }

    fun readFloatData(key: String, defaultValue: Float): Float {
        var result = defaultValue
        runBlocking { dataStore.data.first { result = it[floatPreferencesKey(key)] ?: defaultValue; true } }
        return result
    }

}
