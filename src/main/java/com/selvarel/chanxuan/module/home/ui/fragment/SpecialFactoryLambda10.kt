/*
 * Chooses the ViewModelProvider.Factory. It uses the owner's default factory when the owner offers
 * one, and otherwise the fragment's own default factory.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SpecialFactoryLambda10(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value forces the owner to be resolved when the factory is first
        // requested.
        val owner: Any? = ownerLazy.value
        var factory: ViewModelProvider.Factory?
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        factory = fragment.defaultViewModelProviderFactory
        return factory
    }
}
