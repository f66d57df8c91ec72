/*
 * Hands out the activity's ViewModelStore, where its ViewModels are kept.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter5(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Read on each call, not at construction.
     */
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
