/*
 * Supplies the CreationExtras used when building a view model: a supplied producer's result wins,
 * otherwise the owner's default extras.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SelectProductListCreationExtrasProducer(
  private val producer: (() -> CreationExtras)?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras = producer?.invoke() ?: run {
    val depOwner = owner.value
    // An owner without a default factory yields CreationExtras.Empty instead of failing.
    if (depOwner is HasDefaultViewModelProviderFactory)
        depOwner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
