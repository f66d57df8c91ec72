/*
 * Supplies CreationExtras for a ViewModel lookup as a no-argument function: the optional producer
 * is asked first, and the activity's defaults are used otherwise.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback covers two cases: the producer is null, or it returns null. Either way the
        // result is never null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
