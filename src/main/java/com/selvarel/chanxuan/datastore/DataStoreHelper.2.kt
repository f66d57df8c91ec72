package com.selvarel.chanxuan.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import androidx.datastore.preferences.core.PreferencesKeys
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreHelper {
    /**
     * Must be assigned before any read; otherwise every method throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataStore: DataStore<Preferences>
    // Reads the value synchronously, blocking the calling thread until the first preferences snapshot arrives
    fun readLongData(key: String, default: Long): Long {
        var value = default
        runBlocking {
            // first() cancels collection after the first emission, so this reads one snapshot; the
            // predicate returns true just to stop there. An IOException from the store is not
            // caught here, unlike the flow variants.
            dataStore.data.first { preferences ->
                value = preferences[PreferencesKeys.longKey(key)] ?: default
                true
            }
        }
        return value
    }
    fun readLongFlow(key: String, default: Long): Flow<Long> {
        return dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                // On a read IOException the flow emits empty preferences and then completes, so
                // collectors get the default once and stop receiving updates.
                emit(PreferencesFactory.createEmpty())
            } else {
                throw exception
            }
        }.map { preferences ->
            preferences[PreferencesKeys.longKey(key)] ?: default
        }
    }
    fun readStringData(key: String,default:String): String {
        var result = default
        runBlocking {
            dataStore.data.first {
                result = it[PreferencesKeys.stringKey(key)] ?: default
                true
            }
        }
        return result
    }
    fun readStringFlow(key: String,default:String): Flow<String> {
        return dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                emit(PreferencesFactory.createEmpty())
            } else {
                throw exception
            }
        }.map {
            // A missing key maps to default; a stored value of another type under the same name is
            // not read by stringKey.
            it[PreferencesKeys.stringKey(key)] ?: default
        }
    }
}
