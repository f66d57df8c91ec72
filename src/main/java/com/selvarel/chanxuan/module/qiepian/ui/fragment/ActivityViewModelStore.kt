/*
 * Yields the host activity's ViewModelStore, so ViewModels live with the activity; it throws if
 * the fragment is detached.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
