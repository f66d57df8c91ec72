/*
 * Returns the activity's ViewModelStore on each invocation, reading it from the activity at call
 * time.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider8(private val activity: ComponentActivity) : Function0<ViewModelStore> {
   override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
