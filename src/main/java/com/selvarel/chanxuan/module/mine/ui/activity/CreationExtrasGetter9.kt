/*
 * Supplies CreationExtras for building an activity's ViewModel, preferring an optional producer's
 * extras over the activity's defaults.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter9(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        // A missing producer or a null result both fall through to the defaults.
        val producedExtras: CreationExtras? = this.extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        return this.activity.defaultViewModelCreationExtras
    }
}
