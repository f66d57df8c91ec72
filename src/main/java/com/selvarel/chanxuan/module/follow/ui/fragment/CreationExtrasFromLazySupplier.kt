/*
 * Chooses CreationExtras by falling back in order: an explicit producer's result, the lazy owner's
 * default extras, then CreationExtras.Empty.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasFromLazySupplier(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer is only consulted when non-null, and the owner is only resolved when the
        // producer is absent or returns null.
        return extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
