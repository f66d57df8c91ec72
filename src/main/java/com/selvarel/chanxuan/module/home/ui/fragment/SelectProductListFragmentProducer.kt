/*
 * Hands back the fragment given at construction each time it is invoked.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.fragment.app.Fragment

class SelectProductListFragmentProducer(
  private val fragment: Fragment,
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
