/*
 * Returns the ViewModelStore of the lazily resolved owner, creating that owner on the first call.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke() = ownerLazy.value.viewModelStore
}
