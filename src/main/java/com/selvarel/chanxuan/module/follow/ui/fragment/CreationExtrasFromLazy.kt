/*
 * Resolves CreationExtras in three steps: the producer's non-null result, else the lazily resolved
 * owner's default extras, else CreationExtras.Empty.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasFromLazy(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading lazyOwner.value resolves the owner on first use; an owner that does not
        // implement HasDefaultViewModelProviderFactory yields Empty instead of failing.
        return extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
