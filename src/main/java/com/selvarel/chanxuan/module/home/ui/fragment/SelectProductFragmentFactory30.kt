/*
 * Picks the ViewModelProvider.Factory for ViewModel creation: the store owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelectProductFragmentFactory30(
  val fragment: Fragment,
  val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the Lazy owner on first use.
    val owner = viewModelLazy.value
    // Prefer the owner's default factory, else the fragment's
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
  }
}
