/*
 * Function object that calls the producer anew on every invoke, caching nothing.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SelectProductFragmentOwner27(
  val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = producer()
}
