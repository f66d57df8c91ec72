/*
 * Chooses the ViewModelProvider.Factory: the lazily held owner's default factory when it offers a
 * non-null one, otherwise the fragment's own default factory.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MineFragmentViewModelLambda20(
    @JvmField val fragment: Fragment,
    @JvmField val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }

        // Reached when the owner lacks HasDefaultViewModelProviderFactory or its factory is null,
        // for example when the owner is a plain ViewModelStoreOwner.
        return this.fragment.defaultViewModelProviderFactory
    }
}
