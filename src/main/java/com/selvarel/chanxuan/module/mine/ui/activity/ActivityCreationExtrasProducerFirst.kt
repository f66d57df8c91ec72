/*
 * Returns CreationExtras from the given producer when there is one, and otherwise falls back to
 * the activity's default ViewModel creation extras.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducerFirst(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
