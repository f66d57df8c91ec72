/*
 * Supplies CreationExtras for ViewModel creation, preferring the producer's result over extras
 * from the lazily resolved store owner.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SelectProductFragmentExtras4(
  val producer: (() -> CreationExtras)?,
  val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // When a producer is set, its result is returned and the owner Lazy is not read here.
    if (producer != null) {
      producer.invoke()?.let { return it }
    }
    // Without a producer, use the owner's default extras, or none
    return viewModelLazy.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
    }
  }
}
