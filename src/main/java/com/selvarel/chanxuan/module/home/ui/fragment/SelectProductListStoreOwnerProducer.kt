/*
 * Casts the wrapped producer's untyped result to ViewModelStoreOwner on each invoke; any other
 * value, including null, makes the cast throw.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SelectProductListStoreOwnerProducer(
  private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner =
      producer() as ViewModelStoreOwner
}
