/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, for use wherever a
 * factory-producing function is expected.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProducerFirst(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
