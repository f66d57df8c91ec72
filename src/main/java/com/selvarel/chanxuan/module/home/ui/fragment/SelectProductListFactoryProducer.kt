/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelectProductListFactoryProducer(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // The Lazy owner is resolved here, on invoke, not at construction.
    val depOwner = owner.value
    return if (depOwner is HasDefaultViewModelProviderFactory) {
      depOwner.defaultViewModelProviderFactory
    } else {
      fragment.defaultViewModelProviderFactory
    }
  }
}
