/*
 * Calls the wrapped owner producer on every invocation and returns the ViewModelStoreOwner it
 * yields, so the owner is obtained only on demand.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault32(
    val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
