/*
 * Yields the ViewModelStore of the owner inside the lazy; the first access to its value creates
 * the owner, and later calls reuse it.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault8(
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return viewModelLazy.value
        .viewModelStore
  }
}
