/*
 * Always returns the activity's default ViewModelProvider.Factory, read on each invoke rather than
 * captured when the producer is built.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VerificationCodeActivityFactoryProducer(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory =
      activity.defaultViewModelProviderFactory
}
