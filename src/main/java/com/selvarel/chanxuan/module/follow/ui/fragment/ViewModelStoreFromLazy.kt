/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call triggers the Lazy's
 * initializer, and later calls read the already resolved owner.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromLazy(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
