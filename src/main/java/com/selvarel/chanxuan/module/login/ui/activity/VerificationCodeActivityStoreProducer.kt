/*
 * Returns the activity's ViewModelStore, read on each invoke rather than captured at construction.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VerificationCodeActivityStoreProducer(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
