/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels obtained through it are kept
 * in that activity's store.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(
    0
), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (activity.viewModelStore)
    }
}
