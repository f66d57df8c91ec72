/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's default factory.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryFromLazySupplier(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving lazyOwner.value here can run the Lazy's initializer, so this should be called
        // once the owner can be produced.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
