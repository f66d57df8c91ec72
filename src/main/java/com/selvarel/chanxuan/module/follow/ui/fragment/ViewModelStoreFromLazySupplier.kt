/*
 * Gives the store of the owner held in lazyOwner, resolving that owner on first access, so callers
 * cannot reach the store before the owner exists.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromLazySupplier(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
