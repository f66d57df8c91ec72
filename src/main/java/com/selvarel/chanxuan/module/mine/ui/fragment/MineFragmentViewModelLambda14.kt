/*
 * Picks the CreationExtras in a fixed order: a non-null result from the optional producer, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MineFragmentViewModelLambda14(
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        // The producer runs before the owner is read, so a non-null result here leaves ownerLazy
        // untouched.
        if (producer != null) {
            val produced: CreationExtras? = producer.invoke()
            if (produced != null) {
                return produced
            }
        }

        val owner = this.ownerLazy.value
        val extras: CreationExtras
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        } else {
            extras = CreationExtras.Empty
        }

        return extras
    }
}
