/*
 * Produces CreationExtras for view model creation in three steps: the optional producer's non-null
 * result, then the lazily resolved owner's default extras, and finally CreationExtras.Empty when
 * neither is available.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault4(
    val extrasProducer: (() -> CreationExtras)?,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer
    if (extras != null) {
      val pr = extras()
      // Any non-null extras from the producer are returned right away, and the owner is not
      // resolved at all.
      if (pr != null) return pr
    }
    val hasExtrasDelegate =
        viewModelLazy.value
    val default = hasExtrasDelegate as? HasDefaultViewModelProviderFactory
    // The owner is resolved here only when the producer gave nothing, and the fallback applies if
    // that owner lacks default extras.
    return default?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
