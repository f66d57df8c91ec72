/*
 * Returns the activity's own ViewModel store on each call, so that ViewModels are kept per
 * activity.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderAnalyseActivityStoreProducer2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =activity.viewModelStore
}
