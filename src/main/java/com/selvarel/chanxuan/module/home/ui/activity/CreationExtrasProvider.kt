package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function object supplying CreationExtras lazily, so the activity's defaults are read only when a
 * ViewModel is created.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Uses the producer's extras when present, otherwise the activity's defaults
    override fun invoke(): CreationExtras {
        // A null producer or a producer returning null both fall back to the activity defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
