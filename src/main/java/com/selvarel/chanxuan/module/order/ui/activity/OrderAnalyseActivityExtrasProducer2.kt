/*
 * Serves as a function that yields ViewModel creation extras, taking them from the given producer
 * when it is present.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OrderAnalyseActivityExtrasProducer2(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Without a producer, the activity's default extras are returned.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
