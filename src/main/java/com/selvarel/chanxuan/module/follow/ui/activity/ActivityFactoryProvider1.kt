/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading it at
 * call time rather than at construction.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
   override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
