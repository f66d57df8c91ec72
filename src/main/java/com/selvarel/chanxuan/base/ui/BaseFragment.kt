/*
 * Gives screen fragments a shared base that inflates a view binding, runs the subclass setup
 * hooks, adds a watermark, shows a lazily created loading dialog and reports page enter and leave
 * events. The binding and root view exist only from onCreateView until onDestroyView, which also
 * dismisses and drops the dialog. After the view is created, the hooks run in a fixed order, and
 * the watermark is attached last.
 */
package com.selvarel.chanxuan.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.selvarel.chanxuan.view.watermark.WatermarkView
import view.watermark.WatermarkManager

abstract class BaseFragment<T : ViewBinding> : Fragment(), IUiView {

    /**
     * Null before onCreateView and after onDestroyView, so subclasses must not touch it outside
     * that window.
     */
    open var binding: T? = null
    var watermarkView: WatermarkView? = null

    var rootView: View? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
    var loadingDialog: LoadingDialog? = null

    private val accountViewModel by viewModels<AccountViewModel>()

    override fun showLoading() {
        if (loadingDialog == null) {
            // Created on the first call and reused by later calls until onDestroyView clears it.
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    override fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun initWatermark(rootView: View) {
        if (rootView is ViewGroup) {
            // A failure is only printed, leaving watermarkView at its previous value.
            try {
                this.watermarkView =
                    WatermarkManager.addWatermark(requireContext(), rootView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing until initWatermark has stored a watermark view.
     */
    fun setWatermarkText(content: String) {
        this.watermarkView?.setWatermarkText(content)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = bindingInflater.invoke(inflater, container, false)
        rootView = binding?.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dismissLoading()
        loadingDialog = null
    }

    override fun onPause() {
        super.onPause()
        // The page is named by the runtime subclass's simple name, so each subclass reports
        // separately.
        EventReport.reportDB(this, accountViewModel, EventList("page_leave", this.javaClass.simpleName))
    }

    override fun onResume() {
        super.onResume()
        EventReport.reportDB(this, accountViewModel, EventList("page_enter", this.javaClass.simpleName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first so views are ready before listeners, data loading and observers use
        // them.
        initView()
        initListener()
        initData()
        observeData()

        // 初始化水印
        initWatermark(view)
    }

    abstract fun initData()

    abstract fun initListener()

    abstract fun observeData()

    abstract fun initView()

}
