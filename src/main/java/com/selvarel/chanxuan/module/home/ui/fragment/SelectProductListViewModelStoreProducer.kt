/*
 * Returns the ViewModelStore of the Lazy owner, which is first resolved on the first invoke.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectProductListViewModelStoreProducer(
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
