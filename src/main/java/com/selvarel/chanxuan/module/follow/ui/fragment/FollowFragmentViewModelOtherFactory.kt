/*
 * Picks the ViewModelProvider.Factory for the second viewModels delegate, preferring the owner's
 * default factory over the fragment's.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 第二个 viewModels 委托：优先使用 owner 的默认工厂，否则使用 Fragment 的默认工厂
 */
class FollowFragmentViewModelOtherFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on this read. If the owner does not implement
        // HasDefaultViewModelProviderFactory, the fragment's defaultViewModelProviderFactory is
        // used instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
