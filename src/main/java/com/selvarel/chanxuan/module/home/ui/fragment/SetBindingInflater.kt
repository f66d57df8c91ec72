/*
 * Wraps FragmentSelectProductBinding.inflate as a singleton function object that takes three
 * arguments.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentSelectProductBinding
import kotlin.jvm.functions.Function3

internal object SetBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectProductBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentSelectProductBinding {
            // The arguments pass through unchanged: the inflater, the optional parent, and whether
            // to attach to that parent.
            return FragmentSelectProductBinding.inflate(p1, p2, p3)
        }
    }
