/*
 * Returns the lazily resolved owner's ViewModelStore; reading value runs the Lazy's initializer if
 * it has not run.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectProductFragmentStore28(
  val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
