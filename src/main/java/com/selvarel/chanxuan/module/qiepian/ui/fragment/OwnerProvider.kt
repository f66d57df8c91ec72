/*
 * Wraps an owner-producing function and forwards each call, so every invoke reruns the producer
 * and nothing is cached.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 表示实现了方法以获取 [ViewModelStoreOwner] 的对象，该对象具有不缓存计算结果的方法。
 */
class OwnerProvider(private val ownerProducer: (() -> ViewModelStoreOwner)) : (() -> ViewModelStoreOwner) {
    override fun invoke() = ownerProducer.invoke()
}
