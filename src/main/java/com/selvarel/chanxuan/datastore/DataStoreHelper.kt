/*
 * Wraps two DataStores behind one singleton: a preferences store named settings for typed
 * key-value data, and a separate store holding a User record built from a login response. init
 * must run first because both fields are lateinit, so any earlier call throws
 * UninitializedPropertyAccessException. Each value type has a suspend writer, a blocking
 * runBlocking writer, a Flow reader and a blocking reader. The generic putData, putSyncData,
 * getData and getSyncData pick one of these by the runtime type of the value or default. Table
 * column lists travel on the string path as Gson JSON.
 */
package com.selvarel.chanxuan.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.selvarel.chanxuan.net.bean.TableColumn
import com.selvarel.chanxuan.net.response.LoginResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.io.IOException

/**
 * The delegate keeps one preferences DataStore per process for this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

object DataStoreHelper {

    // Set by init to the Context's settings DataStore; every key-value read, write and clear in
    // this object goes through it.
    lateinit var dataStore: DataStore<Preferences>

    // Set by init from Context.userDataStore and used only by the User methods, so clear and
    // clearSync leave it untouched.
    lateinit var userDataStore: DataStore<User>

    /**
     * 初始化
     * @param context Context
     * @return DataStoreHelper
     */
    fun init(context: Context): DataStoreHelper {
        dataStore = context.dataStore
        userDataStore = context.userDataStore
        // Returning the object lets a caller chain init with a first call.
        return this
    }

    /**
     * 保存登录后的用户数据
     * @param user LoginResponse
     */
    suspend fun saveUserData(
        user: LoginResponse,
    ): User {
        // updateData is an atomic read-modify-write, and toBuilder keeps any User field not listed
        // here from the previous stored value. Null text fields from the response are replaced by
        // "", so a stored User never holds null for these fields.
        return userDataStore.updateData { userData ->
            userData.toBuilder() //将Token转换成User
                .setToken(user.token ?: "")
                .setNickname(user.nickname ?: "")
                .setId(user.id)
                .setAvatar(user.avatar ?: "")
                .setPhone(user.phone ?: "")
                .setMobile(user.mobile ?: "")
                .build()
        }
    }

    // Blocks the calling thread until the update in saveUserData is written, then returns the
    // stored User.
    fun saveSyncUserData(
        user: LoginResponse,
    ): User {
        return runBlocking { saveUserData(user) }
    }

    /**
     * 读取登录后的用户数据
     */
    fun readUserFlow(): Flow<User> {
        // Copies only the six login fields into a fresh User, so any other field the stored User
        // holds comes out at its default here, unlike readUserData.
        return userDataStore.data.map<User, User> { userData ->
            User.newBuilder()
                .setToken(userData.token)
                .setNickname(userData.nickname)
                .setId(userData.id)
                .setAvatar(userData.avatar)
                .setPhone(userData.phone)
                .setMobile(userData.mobile)
                .build()
        }
    }

    fun readUserData(): User {
        // Blocks until the first snapshot and returns the stored User whole; no IOException
        // handler is attached here, so a read failure reaches the caller.
        return runBlocking { userDataStore.data.first() }
    }

    /**
     * 清空用户数据
     * Clears every field of User, not selected ones.
     */
    fun clearUser() = runBlocking { userDataStore.updateData { it.toBuilder().clear().build() } }

    /**
     * 保存表格列到数据库
     * @param key String, 表格的唯一ID
     * @param columns List<TableColumn> 要保存的表格那列数据
     * @see TableColumn
     */
    fun saveTableColumns(key: String, columns: List<TableColumn>) {
        // Columns are stored as a JSON string under key in the same settings store, so key must
        // not clash with a plain string preference.
        val json = Gson().toJson(columns)
        saveSyncStringData(key, json)
    }

    /**
     * 从数据库读取表格的列
     * @param key String, 表格的唯一ID
     * @return List<TableColumn> 保存的表格那列数据 当获取不到是获取默认数据
     * @see TableColumn
     */
    fun getTableColumns(key: String, defaultValue: List<TableColumn>): List<TableColumn> {
        val columns = getSyncData(key, "")
        // An empty string means the key was never saved; a saved empty list is stored as "[]" and
        // so comes back as an empty list, not defaultValue.
        if (columns.isEmpty()) {
            return defaultValue
        } else {
            try {
                val type = object : TypeToken<List<TableColumn>>() {}.type
                return Gson().fromJson(columns, type)
            } catch (e: Exception) {
                e.printStackTrace()
                return defaultValue
            }
        }
    }


    /**
     * 保存键值对
     * @param key String
     * @param data T
     * @see getData
     */
    suspend fun <T> putData(key: String, data: T) {
        // Dispatch is on the runtime type, so a null data or a type such as Double reaches else
        // and throws IllegalArgumentException.
        when (data) {
            is Int -> saveIntData(key, data)
            is Long -> saveLongData(key, data)
            is Float -> saveFloatData(key, data)
            is String -> saveStringData(key, data)
            is Boolean -> saveBooleanData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    // Same dispatch as putData, but each branch blocks the calling thread until the edit is
    // written.
    fun <T> putSyncData(key: String, data: T) {
        when (data) {
            is Int -> saveSyncIntData(key, data)
            is Long -> saveSyncLongData(key, data)
            is Float -> saveSyncFloatData(key, data)
            is String -> saveSyncStringData(key, data)
            is Boolean -> saveSyncBooleanData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    /**
     * 读取键值对
     * @param key String
     * @param data T 当读取不到数据时使用默认值
     * @see putData
     */
    fun <T> getData(key: String, data: T) = when (data) {
        is Long -> readLongFlow(key, data)
        is String -> readStringFlow(key, data)
        is Int -> readIntFlow(key, data)
        is Boolean -> readBooleanFlow(key, data)
        is Float -> readFloatFlow(key, data)
        else -> throw IllegalArgumentException("This type can be saved into DataStore")
    } as Flow<T>

    // The type of the default picks both the reader and the key type: getSyncData("k", 0L) reads a
    // long key while getSyncData("k", 0) reads an int key; the result is cast to T unchecked.
    fun <T> getSyncData(key: String, data: T): T {
        return when (data) {
            is Long -> readLongData(key, data)
            is String -> readStringData(key, data)
            is Int -> readIntData(key, data)
            is Boolean -> readBooleanData(key, data)
            is Float -> readFloatData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as T
    }

    // 读取失败时按空数据继续
    fun readBooleanFlow(key: String, default: Boolean = false): Flow<Boolean> {
        // On IOException the flow emits an empty Preferences, so the map below yields default; any
        // other exception is rethrown to the collector.
        return dataStore.data
            .catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { it[booleanPreferencesKey(key)] ?: default }
    }

    // Same fallback as readBooleanFlow, but the IOException is not printed.
    fun readFloatFlow(key: String, default: Float = 0f): Flow<Float> {
        return dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[floatPreferencesKey(key)] ?: default }
    }

    // Same unprinted IOException fallback as readFloatFlow.
    fun readIntFlow(key: String, default: Int = 0): Flow<Int> {
        return dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map { it[intPreferencesKey(key)] ?: default }
    }

    fun readLongFlow(key: String, default: Long = 0L): Flow<Long> {
        return dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            preferences[longPreferencesKey(key)] ?: default
        }
    }

    fun readStringFlow(key: String, default: String = ""): Flow<String> {
        return dataStore.data.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map {
            it[stringPreferencesKey(key)] ?: default
        }
    }

    fun readBooleanData(key: String, default: Boolean = false): Boolean {
        var value = false
        // first() takes the current snapshot and cancels collection; the false start value is
        // replaced by the emitted value, which already carries default.
        runBlocking { value = readBooleanFlow(key, default).first() }
        return value
    }

    fun readFloatData(key: String, default: Float = 0f): Float {
        var value = 0f
        // Same pattern as readBooleanData; the IOException fallback comes from readFloatFlow.
        runBlocking { value = readFloatFlow(key, default).first() }
        return value
    }

    fun readIntData(key: String, default: Int = 0): Int {
        var value = 0
        // Same pattern as readBooleanData; the IOException fallback comes from readIntFlow.
        runBlocking { value = readIntFlow(key, default).first() }
        return value
    }

    // Reads the value synchronously, blocking the calling thread until the first preferences snapshot arrives
    fun readLongData(key: String, default: Long = 0L): Long {
        var value = default
        runBlocking {
            // The predicate returns true, so first stops at the first snapshot after recording the
            // value; unlike readLongFlow, an IOException is not caught here and leaves
            // runBlocking.
            dataStore.data.first { preferences ->
                value = preferences[longPreferencesKey(key)] ?: default
                true
            }
        }
        return value
    }

    fun readStringData(key: String, default: String = ""): String {
        var result = default
        runBlocking {
            // Same single-snapshot read as readLongData, also without the IOException fallback;
            // getTableColumns and getSyncData with a String default rely on this path.
            dataStore.data.first {
                result = it[stringPreferencesKey(key)] ?: default
                true
            }
        }
        return result
    }

    suspend fun saveBooleanData(key: String, value: Boolean) {
        // edit applies the change as one transaction and suspends until it is persisted.
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    suspend fun saveFloatData(key: String, value: Float) {
        dataStore.edit { it[floatPreferencesKey(key)] = value }
    }

    suspend fun saveIntData(key: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    suspend fun saveLongData(key: String, value: Long) {
        dataStore.edit { it[longPreferencesKey(key)] = value }
    }

    suspend fun saveStringData(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    fun saveSyncBooleanData(key: String, value: Boolean) {
        // Blocks the calling thread until the write finishes; the other saveSync writers work the
        // same way.
        runBlocking { dataStore.edit { it[booleanPreferencesKey(key)] = value } }
    }

    fun saveSyncFloatData(key: String, value: Float) {
        runBlocking { dataStore.edit { it[floatPreferencesKey(key)] = value } }
    }

    fun saveSyncIntData(key: String, value: Int) {
        runBlocking { dataStore.edit { it[intPreferencesKey(key)] = value } }
    }

    fun saveSyncLongData(key: String, value: Long) {
        runBlocking { dataStore.edit { it[longPreferencesKey(key)] = value } }
    }

    fun saveSyncStringData(key: String, value: String) {
        runBlocking { dataStore.edit { it[stringPreferencesKey(key)] = value } }
    }

    //清空所有数据
    suspend fun clear() {
        // Removes every key in the settings store only; the User record stays until clearUser.
        dataStore.edit {
            it.clear()
        }
    }

    fun clearSync() {
        // Blocking form of clear, waiting until the emptied store is written.
        runBlocking {
            dataStore.edit {
                it.clear()
            }
        }
    }
}
