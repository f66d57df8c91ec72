/*
 * Shows a bottom-sheet dialog that lists authorized accounts and lets the user pick one, or up to
 * five in multi-select mode, then reports the chosen access_id values through callbacks on
 * confirm. initData calls refresh, which asks AccountViewModel for the list by one of two calls,
 * chosen by useViewModelRefresh. initObserver collects both authListFlow and authPageFlow, and
 * either one swaps between the content and empty views and feeds the adapter. Adding an account
 * opens a reused AccountAuthDialog, and its success reloads the list. Selection lives both in each
 * item's isSelected flag and in selectId or selectIds, which are reset after a confirm.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiConfig
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.DialogAccountAuthListBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.adapter.AccountAuthListAdapter
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.network.ResultBuilder
import com.selvarel.network.entity.BasePageResponse
import app.text.SpanUtils

/**
 * <pre>
 * 授权账号列表弹窗
 * </pre>
 */
class AccountAuthListDialog(
    private val multiSelectMode: Boolean = false,
    private val useViewModelRefresh: Boolean = false
) : BaseDialogFragment<DialogAccountAuthListBinding>(DialogAccountAuthListBinding::inflate) {
    /**
     * Called on confirm in single-select mode with the chosen item's access_id.
     */
    var singleSelectCallback: ((Int) -> Unit)? = null
    /**
     * Called on confirm in multi-select mode with selectIds itself, which is cleared right after
     * the call returns.
     */
    var multiSelectCallback: ((List<Int>) -> Unit)? = null
    /**
     * Fired after the add-account dialog is shown, from the adapter callback or from either add
     * button.
     */
    var onDialogShown: (() -> Unit)? = null
    /**
     * Fired after a successful authorization, right after the reload is started.
     */
    var onAuthSuccess: (() -> Unit)? = null
    /**
     * Fired instead of the success toast when copyToClipboard returns false.
     */
    var onCopyFallback: (() -> Unit)? = null

    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Lazy, so one AccountAuthDialog instance is shown again on every add action.
     */
    private val authDialog by lazy { createAuthDialog() }
    private val listAdapter by lazy { createListAdapter() }
    /**
     * Holds the access_id values in the order they were picked, capped at five by
     * onAccountItemClick.
     */
    private val selectIds: MutableList<Int> = arrayListOf()
    /**
     * -1 means nothing is picked, and onConfirmClick rejects that value.
     */
    private var selectId = -1
    /**
     * Empty until setUrl is called, and the copy button copies whatever is stored.
     */
    private var copyUrl: String = ""

    fun setUrl(url: String) {
        copyUrl = url
    }

    private fun createAuthDialog(): AccountAuthDialog = AccountAuthDialog().apply {
        onSuccess = ::onAuthResult
    }

    private fun createListAdapter(): AccountAuthListAdapter = AccountAuthListAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onAccountItemClick(adapter, view, position)
        }
        authorizeCallback = {
            onAddAccountShown(this)
        }
    }

    /**
     * Multi-select toggles the tapped row, while single-select clears all rows and marks only the
     * tapped one.
     */
    private fun onAccountItemClick(adapter: BaseQuickAdapter<AuthAccountResponse, *>, view: View, position: Int) {
        if (multiSelectMode) {
            adapter.getItem(position)?.let { item ->
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    // The flag is flipped first, so a sixth pick is flipped back off. For example,
                    // with five ids held, tapping a new row turns it on, then off, and shows a
                    // toast.
                    if (selectIds.size == 5) {
                        item.isSelected = false
                        showToast("最多选择五个")
                    } else {
                        selectIds.add(item.access_id)
                    }
                } else {
                    // Kotlin's remove on a MutableList<Int> removes by value, so this drops the
                    // id, not an index.
                    selectIds.remove(item.access_id)
                }
            }
        } else {
            adapter.items.forEach { item ->
                item.isSelected = false
            }
            adapter.getItem(position)?.let { item ->
                selectId = item.access_id
                item.isSelected = true
            }
        }
        // A full redraw, because single-select may change every row's flag.
        listAdapter.notifyDataSetChanged()
    }

    private fun onAddAccountShown(adapter: AccountAuthListAdapter) {
        // The tag is the adapter's class name, while the add buttons use the binding's class name.
        authDialog.show(childFragmentManager, adapter.javaClass.name)
        onDialogShown?.invoke()
    }

    private fun onAuthResult(authResponse: DyAuthResponse?) {
        // Reloads the list so a newly authorized account appears. The new data reaches the view
        // only through the collected flows.
        refresh()
        onAuthSuccess?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // An empty choice shows a toast and keeps the dialog open. A valid one reports the choice,
        // resets it and dismisses.
        if (multiSelectMode) {
            if (selectIds.isEmpty()) {
                showToast("请选择一位达人")
                return
            }
            multiSelectCallback?.invoke(selectIds)
            selectIds.clear()
        } else {
            if (selectId == -1) {
                showToast("请选择一位达人")
                return
            }
            singleSelectCallback?.invoke(selectId)
            selectId = -1
        }
        dismiss()
    }

    private fun onHelpClick() {
        // String.format with no arguments returns the path unchanged, so the URL is the H5 base
        // URL plus that path.
        val addWinHelpUrl = ApiConfig.h5AppBaseUrl + String.format("/help/add-window")
        ActivityLauncher.openWebDetail(requireContext(), CommonWebActivity::class.java, addWinHelpUrl)
    }

    private fun collectAccountList(builder: ResultBuilder<List<AuthAccountResponse>>) {
        builder.onSuccess = ::onAccountListChanged
    }

    private fun onAccountListChanged(list: List<AuthAccountResponse>) {
        val binding = binding
        // On an empty list nothing is submitted, so the adapter keeps its old items behind the
        // hidden content view.
        if (list.isEmpty()) {
            binding?.accountAuthListContent?.isVisible = false
            binding?.accountAuthListEmpty?.isVisible = true
        } else {
            binding?.accountAuthListContent?.isVisible = true
            binding?.accountAuthListEmpty?.isVisible = false
            listAdapter.submitList(list)
        }
    }

    private fun collectPageResponse(builder: ResultBuilder<BasePageResponse<AuthAccountResponse>>) {
        builder.onSuccess = ::onPageLoaded
    }

    private fun onPageLoaded(resp: BasePageResponse<AuthAccountResponse>) {
        val binding = binding
        // Same visibility logic as onAccountListChanged, applied to the list inside the page
        // response.
        if (resp.list.isEmpty()) {
            binding?.accountAuthListContent?.isVisible = false
            binding?.accountAuthListEmpty?.isVisible = true
        } else {
            binding?.accountAuthListContent?.isVisible = true
            binding?.accountAuthListEmpty?.isVisible = false
            listAdapter.submitList(resp.list)
        }
    }

    private fun refresh() {
        // Exactly one request is made per refresh, and nothing is read from it here.
        launch {
            if (useViewModelRefresh) {
                accountViewModel.getAuthListV2()
            } else {
                accountViewModel.getAuthList()
            }
        }
    }

    override fun initData() {
        refresh()
    }

    override fun initObserver() {
        // Both flows are collected, so the list fills whichever request mode the dialog was built
        // with.
        accountViewModel.authListFlow.collectIn(this, listenerBuilder = ::collectAccountList)
        accountViewModel.authPageFlow.collectIn(this, listenerBuilder = ::collectPageResponse)
    }

    override fun initView() {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = listAdapter
            // 多选复用本视图逻辑, 需要UI调整
            if (multiSelectMode) {
                titleText.text = "选择添加橱窗的抖音号"
                tipText.isVisible = true
            }
        }
        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            // The height is three fifths of the screen, so a 2400 px screen gives 1440 px.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, getScreenHeight(context) * 3 / 5)
        }
    }

    override fun initAction() {
        binding?.run {
            addLabel.setOnSingleClickListener {
                authDialog.show(childFragmentManager, this@run.javaClass.name)
                onDialogShown?.invoke()
            }
            closeImage.setOnClickListener(::onCloseClick)
            confirmButton.setOnClickListener(::onConfirmClick)
            addButton.setOnSingleClickListener {
                authDialog.show(childFragmentManager, this@run.javaClass.name)
                onDialogShown?.invoke()
            }
            copyButton.setOnSingleClickListener {
                // App.curActivity is passed as the context for the clipboard call.
                if (copyToClipboard(App.curActivity, copyUrl)) showToast("复制成功")
                else onCopyFallback?.invoke()
            }
            // The link movement method is needed so the clickable span in this text receives taps.
            authViewText.movementMethod = LinkMovementMethod.getInstance()
            // "查看教程" 为可点击的高亮部分
            authViewText.text = SpanUtils.buildClickSpan(
                "你也可以复制商品链接至抖音App添加橱窗\n不会添加橱窗？查看教程",
                IntRange(28, 32),
                ContextCompat.getColor(context!!, R.color.colorPrimary),
                false
            ) { onHelpClick() }
        }
    }
}
