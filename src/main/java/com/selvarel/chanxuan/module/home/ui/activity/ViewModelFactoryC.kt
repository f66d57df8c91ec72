/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory, reading the
 * property on every invoke instead of keeping it from construction.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ViewModelFactoryC(@JvmField val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
