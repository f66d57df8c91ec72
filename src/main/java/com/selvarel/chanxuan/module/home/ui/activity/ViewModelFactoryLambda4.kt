/*
 * Returns the activity's defaultViewModelProviderFactory on each call, as a zero-argument function
 * usable wherever a factory producer is expected.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda4(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(
    0
), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (activity.defaultViewModelProviderFactory)
    }
}
