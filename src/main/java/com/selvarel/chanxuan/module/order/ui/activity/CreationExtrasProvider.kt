/*
 * Yields ViewModel creation extras: the given producer's result if a producer was supplied,
 * otherwise the activity's default extras.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
