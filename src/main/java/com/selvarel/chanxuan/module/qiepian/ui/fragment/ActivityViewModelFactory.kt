/*
 * Lazily supplies the host activity's default ViewModel factory; invoking it while the fragment is
 * detached throws, because requireActivity does.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 返回 [requireActivity] 的默认 [ViewModelProvider.Factory]。
 */
class ActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
