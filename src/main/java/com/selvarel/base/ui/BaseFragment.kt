/*
 * Fragment base that inflates a nullable binding, then posts initView, initData, initAction and
 * initObserver, in that order, to the root view, so they run after onCreateView returns. Its
 * loading dialog follows the same IUiView pattern as BaseActivity but is tied to the view
 * lifecycle.
 */
package com.selvarel.base.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding>:
    Fragment(), IUiView {
    var binding: T? = null
        protected set
    /**
     * Called with the inflater, the container and false for attach, matching the shape of a
     * generated binding's inflate(inflater, parent, attach) method.
     */
    abstract val setBinding: (LayoutInflater, ViewGroup?, Boolean) -> T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setBinding.invoke(inflater, container, false)
        binding?.root?.isClickable = true
        binding?.root?.post {
            initView()
            initData()
            initAction()
            initObserver()
        }
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Any visible dialog is closed before its reference is dropped. A later showLoading
        // creates a new dialog from requireContext.
        dismissLoading()
        progressDialog = null
    }
    abstract fun initView()
    abstract fun initData()
    abstract fun initAction()
    abstract fun initObserver()

    private var progressDialog: ProgressDialog? = null
    override fun showLoading() {
        if (progressDialog==null){
            progressDialog= ProgressDialog(requireContext())
        }
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.let {
            if (it.isShowing){
                it.dismiss()
            }
        }
    }
}
