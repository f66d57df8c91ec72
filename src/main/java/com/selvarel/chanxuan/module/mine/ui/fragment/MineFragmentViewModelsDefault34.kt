/*
 * Produces the CreationExtras used to create a view model. A non-null result from the optional
 * extras producer comes first. If there is none, the lazily resolved owner's default extras are
 * used, and empty extras are the last resort.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault34(
    val extrasProducer: (() -> CreationExtras)?,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer
    if (extras != null) {
      val pr = extras()
      // A null producer or a null result from it falls through to the owner-based lookup below.
      if (pr != null) return pr
    }
    val hasExtrasDelegate =
        viewModelLazy.value
    val default = hasExtrasDelegate as? HasDefaultViewModelProviderFactory
    // An owner that does not implement HasDefaultViewModelProviderFactory makes the cast yield
    // null, which gives CreationExtras.Empty.
    return default?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
