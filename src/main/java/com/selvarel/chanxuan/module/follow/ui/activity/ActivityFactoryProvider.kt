/*
 * Hands out the activity's default ViewModel factory, read at each invocation rather than when the
 * object is constructed.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
