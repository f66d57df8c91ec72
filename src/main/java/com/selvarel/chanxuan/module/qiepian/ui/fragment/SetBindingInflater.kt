/*
 * Singleton function reference to FragmentQpWorkBinding.inflate, usable wherever an inflater
 * taking a LayoutInflater, optional parent and attach flag is expected.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentQpWorkBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SetBindingInflater : FunctionReferenceImpl(3, FragmentQpWorkBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selvarel/chanxuan/databinding/FragmentQpWorkBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentQpWorkBinding> {
    /**
     * When p3 is true, the inflated root is attached to p2.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentQpWorkBinding = FragmentQpWorkBinding.inflate(p1, p2, p3)
}
