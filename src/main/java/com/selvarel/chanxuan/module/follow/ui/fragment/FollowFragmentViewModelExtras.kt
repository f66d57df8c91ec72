/*
 * Supplies CreationExtras for a viewModels delegate by trying three sources in order and stopping
 * at the first non-null one.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * viewModels 委托：依次取自定义 extras、owner 默认 extras，否则为空
 */
class FollowFragmentViewModelExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the owner is consulted only when no producer
        // was given. Reading ownerDelegate.value resolves the lazy owner if it is not yet
        // resolved.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
