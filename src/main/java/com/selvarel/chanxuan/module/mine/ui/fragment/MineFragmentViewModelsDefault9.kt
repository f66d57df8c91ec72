/*
 * Supplies CreationExtras for creating a view model. The optional producer's non-null result is
 * used first. Otherwise the lazily resolved owner's default extras are used, and
 * CreationExtras.Empty covers owners without a default factory.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault9(
    val extrasProducer: (() -> CreationExtras)?,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer
    if (extras != null) {
      val pr = extras()
      // When the producer is absent or returns null, control moves on to the owner-based fallback.
      if (pr != null) return pr
    }
    val hasExtrasDelegate =
        viewModelLazy.value
    val default = hasExtrasDelegate as? HasDefaultViewModelProviderFactory
    return default?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
