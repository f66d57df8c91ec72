/*
 * Resolves CreationExtras in three steps: the caller's producer first, then the owner's default
 * extras if the owner has a default factory, else CreationExtras.Empty.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 如果指定了 [extrasProducer] 且其返回值不为空，则返回该值。
 * 否则，将查找从 [HasDefaultViewModelProviderFactory] 中返回的 extras。
 * 如果无法获取 extras，则将返回 [CreationExtras.Empty]。
 *
 * @param[extrasProducer] 可选的 [CreationExtras] 返回器。
 */
class OwnerExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A producer that returns null falls through, and reading ownerLazy.value here forces the
     * owner to be created.
     */
    override fun invoke(): CreationExtras =
        (extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras)
            ?: CreationExtras.Empty
}
