/*
 * Zero-argument function that returns the activity's viewModelStore, looked up on each invoke
 * rather than when this object is built.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ViewModelStoreB(@JvmField val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
