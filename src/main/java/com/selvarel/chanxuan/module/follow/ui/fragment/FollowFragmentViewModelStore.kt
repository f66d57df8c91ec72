/*
 * Returns the ViewModelStore of the lazily held owner. The first read of ownerDelegate.value
 * resolves the owner, and later reads reuse the same instance.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 委托：返回 owner 的 ViewModelStore
 */
class FollowFragmentViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
