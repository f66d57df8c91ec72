/*
 * Lazily supplies CreationExtras, preferring a caller-given producer over the activity's defaults.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider9(private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity) : Function0<CreationExtras> {
   /**
    * The defaults are used only when producer is null, because its result cannot be null.
    */
   override operator fun invoke(): CreationExtras = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
