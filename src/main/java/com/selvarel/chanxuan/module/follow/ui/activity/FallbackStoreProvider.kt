/*
 * Wraps the activity's ViewModel store as a no-argument function, reading it on every call.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FallbackStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
