/*
 * Supplies CreationExtras for ViewModel creation as a zero-argument function, taking the
 * producer's result when there is one.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda9(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall back to the activity's
        // defaultViewModelCreationExtras.
        return if (extrasProducer != null) extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras else activity.defaultViewModelCreationExtras
    }
}
