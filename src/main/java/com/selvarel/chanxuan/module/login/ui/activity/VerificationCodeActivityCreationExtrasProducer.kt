/*
 * Gives the CreationExtras for a view model: the supplied producer's result when one is given,
 * otherwise the activity's default creation extras.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VerificationCodeActivityCreationExtrasProducer(
  private val producer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras = producer?.invoke() ?:
      activity.defaultViewModelCreationExtras
}
