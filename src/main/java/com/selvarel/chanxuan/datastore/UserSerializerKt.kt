/*
 * Gives every Context a User DataStore kept in the user.pb file and encoded by UserSerializer.
 */
package com.selvarel.chanxuan.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.userDataStore: DataStore<User> by dataStore(
    fileName = "user.pb",
    serializer = UserSerializer
)
