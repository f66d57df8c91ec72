/*
 * Adapts FragmentMaterialBinding.inflate into a function value that takes an inflater, an optional
 * parent and an attach flag. It passes all three straight through.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentMaterialBinding

internal object MaterialBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaterialBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentMaterialBinding = FragmentMaterialBinding.inflate(p1, p2, p3)
}
