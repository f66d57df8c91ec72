/*
 * Returns the ViewModelStore of the lazily resolved owner, and resolves that owner on the first
 * call.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
