/*
 * Exposes the generated binding's inflate for the follow report layout as a three-argument
 * function of inflater, optional parent and attach flag, returning the binding.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.FragmentFollowReportBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentFollowReportBinding.inflate, used as the fragment's binding factory.
internal object FollowReportBindingInflater : FunctionReferenceImpl(
    3,
    FragmentFollowReportBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selvarel/chanxuan/databinding/FragmentFollowReportBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    /**
     * Delegates straight to the static inflate; b is passed on unchanged as that method's
     * attach-to-parent flag.
     */
    fun inflate3(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean
    ): FragmentFollowReportBinding {
        return FragmentFollowReportBinding.inflate(layoutInflater, viewGroup, b)
    }

    /**
     * The interface declares Any? as the result, but this override narrows it, so callers invoking
     * through Function3 still get a FragmentFollowReportBinding at runtime.
     */
    override fun invoke(
        p1: LayoutInflater, p2: ViewGroup?, p3: Boolean
    ): FragmentFollowReportBinding {
        return inflate3(p1, p2, p3)
    }
}
