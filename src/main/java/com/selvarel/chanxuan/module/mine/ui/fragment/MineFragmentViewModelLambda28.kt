/*
 * Returns the ViewModelStore of the lazily held owner; reading ownerLazy.value may create the
 * owner on the first call.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MineFragmentViewModelLambda28(
    @JvmField val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
