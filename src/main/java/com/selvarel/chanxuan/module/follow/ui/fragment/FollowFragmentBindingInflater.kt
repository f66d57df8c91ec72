/*
 * Wraps the generated binding's static inflate call in a three-argument function object, so any
 * code that expects a (LayoutInflater, ViewGroup?, Boolean) lambda can build a
 * FragmentFollowBinding.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentFollowBinding

/**
 * 对 FragmentFollowBinding.inflate 的引用
 */
internal object FollowFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFollowBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFollowBinding {
        return FragmentFollowBinding.inflate(inflater, parent, attachToParent)
    }
}
