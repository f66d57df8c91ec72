/*
 * Calls the wrapped producer afresh on every invoke and returns whatever ViewModelStoreOwner it
 * yields, without caching.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerSupplier(private val producer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
