/*
 * Chooses the ViewModelProvider.Factory for a view model. The lazily resolved owner's default
 * factory is used when that owner provides one. Otherwise the fragment's own default factory is
 * used, so a factory is always returned.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault35(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val hasExtrasDelegate =
        viewModelLazy.value
    val default = hasExtrasDelegate as? HasDefaultViewModelProviderFactory
    var defaultFactory = default?.defaultViewModelProviderFactory
    // Reached when the owner does not implement HasDefaultViewModelProviderFactory, because the
    // safe cast then leaves the factory null.
    if (defaultFactory == null) defaultFactory = fragment.defaultViewModelProviderFactory
    return defaultFactory
  }
}
