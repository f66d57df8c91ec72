/*
 * Yields the ViewModelStore of the lazily held owner. Reading ownerLazy.value resolves the owner
 * on the first call, and later calls reuse that owner.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SpecialStoreLambda13(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
