package com.selvarel.chanxuan.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Emits empty preferences on I/O errors and rethrows anything else.
internal suspend fun FlowCollector<Preferences>.catchIntReadError(e: Throwable) {
    // On an IOException the flow continues with empty preferences, so readers see their defaults;
    // other errors still fail the flow.
    when (e) {
        is IOException -> {
            e.printStackTrace()
            emit(emptyPreferences())
        }

        else -> throw e
    }
}
