/*
 * Zero-argument function that supplies CreationExtras when a ViewModel is built for activity.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CreationExtrasB(@JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When extrasProducer is null, the activity's default extras are used, read on each call
        // rather than at construction.
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
