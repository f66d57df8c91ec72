/*
 * Hands out the activity's default ViewModelProvider.Factory for creating its ViewModels.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryGetter7(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Read from the activity on each call, not captured at construction.
     */
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
