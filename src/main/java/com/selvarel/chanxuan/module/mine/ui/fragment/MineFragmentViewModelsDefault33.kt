/*
 * Returns the ViewModelStore of the owner held in the lazy; reading the value resolves the owner
 * on first access and reuses it after that.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault33(
    val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return viewModelLazy.value
        .viewModelStore
  }
}
