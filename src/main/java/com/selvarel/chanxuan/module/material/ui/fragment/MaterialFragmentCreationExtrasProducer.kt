/*
 * Supplies CreationExtras for a ViewModel lookup: an explicit producer wins; otherwise the lazily
 * resolved owner's default extras are used, or empty extras if the owner has no default factory.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MaterialFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: run {
            // The owner is resolved only on this fallback path, so the Lazy stays untouched when a
            // producer exists.
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
