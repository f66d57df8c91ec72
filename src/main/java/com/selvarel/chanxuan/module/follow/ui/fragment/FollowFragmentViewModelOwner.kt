/*
 * Wraps an owner producer in a function object. Each call invokes ownerProducer anew and returns
 * whatever it yields, without caching.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 委托：延迟获取 ViewModelStoreOwner
 */
class FollowFragmentViewModelOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
