/*
 * Picks the ViewModel factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 如果 [ownerLazy] 的值实现了 [HasDefaultViewModelProviderFactory]，则返回其默认的 [ViewModelProvider.Factory]。
 * 否则，返回 [fragment] 的默认工厂。
 */
class OwnerFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * An owner that is only a ViewModelStoreOwner falls back to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
