/*
 * Forwards each call to the stored owner producer and returns whatever ViewModelStoreOwner it
 * yields, without caching.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentViewModelLambda12(
    @JvmField val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
