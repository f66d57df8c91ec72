/*
 * Singleton function object that inflates FragmentMineBinding, so it can be passed wherever a
 * three-argument inflater function is expected.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentMineBinding

object MineBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding {
    /**
     * p1, p2 and p3 map in order to inflater, parent and attachToParent.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentMineBinding =
        inflate(p1, p2, p3)

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMineBinding = FragmentMineBinding.inflate(inflater, parent, attachToParent)
}
