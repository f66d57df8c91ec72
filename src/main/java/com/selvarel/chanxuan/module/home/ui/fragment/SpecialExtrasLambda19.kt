/*
 * Supplies the CreationExtras used to build a ViewModel. It prefers an explicit producer, then the
 * owner's default extras, and finally an empty set.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SpecialExtrasLambda19(private val extrasProducer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        var creationExtras: CreationExtras?
        if (producer != null) {
            creationExtras = producer()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading ownerLazy.value resolves the owner the first time it is read, not when this
        // object is constructed.
        val owner: Any? = ownerLazy.value
        creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return creationExtras
    }
}
