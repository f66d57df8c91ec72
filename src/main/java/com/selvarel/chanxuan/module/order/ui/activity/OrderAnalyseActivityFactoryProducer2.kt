/*
 * Serves as a function that returns the activity's default ViewModel factory, reading the property
 * each time it is invoked.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderAnalyseActivityFactoryProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
