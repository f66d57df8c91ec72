/*
 * DialogFragment base that inflates a nullable binding in onCreateView and posts data, action and
 * observer setup to the root view. It calls initView on every onStart and clears the binding in
 * onDestroyView.
 */
package com.selvarel.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding>(val setBinding: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    DialogFragment() {
    var binding: T? = null
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setBinding.invoke(inflater, container, false)
        // A clickable root takes the touch events itself, so they do not reach the views
        // underneath.
        binding?.root?.isClickable = true
        binding?.root?.post {
            initData()//事件触发必须在view绘制完成后
            initAction()
            initObserver()
        }
        return binding?.root
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initAction()
    abstract fun initObserver()

    override fun onStart() {
        initView()
        super.onStart()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Once the manager's state is saved, the call does nothing and no dialog appears.
        // Otherwise this fragment is removed before it is shown.
        if (!manager.isStateSaved) {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
