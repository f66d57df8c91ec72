/*
 * A bottom-sheet dialog lists authorized accounts, lets the user pick one and passes its access id
 * to the caller's callback. initData calls refresh, which asks the view model to load the list,
 * and initObserver collects the result, switching between the list and an empty panel. Tapping an
 * item records its access id, and confirming forwards that id and then resets it. Both add labels
 * and the adapter's authorize callback open one shared auth dialog, and its success reloads the
 * list.
 */
package com.selvarel.chanxuan.module.web.ui.dialog

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiConfig
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.DialogAccountAuthListH5Binding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.adapter.AccountAuthListAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import app.text.SpanUtils

class AccountAuthListH5Dialog :
    BaseDialogFragment<DialogAccountAuthListH5Binding>(DialogAccountAuthListH5Binding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so the loaded list lives as long as the dialog
     * fragment.
     */
    private val viewModel: AccountViewModel by viewModels()

    /**
     * Lazy, so one adapter is built on first use in initView and reused by showList.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * Called from onConfirmClick with the chosen access id. When it is null, confirming only
     * dismisses.
     */
    var callback: ((accessId: Int) -> Unit)? = null

    /**
     * -1 means nothing is chosen, and onConfirmClick refuses to continue while it holds -1.
     */
    private var selectedAccessId: Int = -1

    /**
     * A single auth dialog instance is shared by both add labels and the adapter's authorize
     * callback.
     */
    private val authDialog by lazy { createAuthDialog() }

    /**
     * Both copy buttons copy this value, and it stays empty until the caller sets it.
     */
    var url = ""

    private fun createAuthDialog() = AccountAuthDialog().apply {
        // A null success response does nothing, while a non-null one reloads the list through
        // onAuthResponse.
        onSuccess = {
            it?.let(::onAuthResponse)
        }
    }

    private fun onAuthResponse(response: DyAuthResponse) {
        refresh()
    }

    private fun createAdapter(): AccountAuthListAdapter {
        return AccountAuthListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(this, adapter, view, position)
            }
            authorizeCallback = {
                showAuthDialog(this)
            }
        }
    }

    private fun onItemClick(
        owner: BaseQuickAdapter<*, *>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Single selection works by clearing every flag and then marking the tapped row. The casts
        // assume every item is an AuthAccountResponse.
        adapter.items.forEach {
            (it as AuthAccountResponse).isSelected = false
        }

        // If no item is found at the position, all rows stay cleared and selectedAccessId keeps
        // its earlier value.
        val response = adapter.getItem(position) as AuthAccountResponse?
        if (null != response) {
            selectedAccessId = response.access_id
            response.isSelected = true
        }
        // A full rebind is needed so the rows whose flags were cleared redraw as well.
        owner.notifyDataSetChanged()
    }

    private fun showAuthDialog(adapter: BaseQuickAdapter<*, *>) {
        authDialog.show(childFragmentManager, adapter.javaClass.name)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (selectedAccessId == -1) {
            showToast("请选择一位达人")
            return
        }
        callback?.invoke(selectedAccessId)
        // Cleared after the hand-off, so a later confirm without a new tap is rejected.
        selectedAccessId = -1
        dismiss()
    }

    private fun onCopyClick(view: View) {
        // The toast only appears when the copy reports success.
        if (App.curActivity.copyToClipboard(url)) {
            showToast("复制成功")
        }
    }

    private fun onCopyLinkClick(view: View) {
        if (App.curActivity.copyToClipboard(url)) {
            showToast("复制成功")
        }
    }

    override fun initView() {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            adapter.isStateViewEnable = true
            // Without this movement method, the clickable span set below would not receive taps.
            tipText.movementMethod = LinkMovementMethod.getInstance()
            // Characters 28..32 of the tip become a span in the primary colour, and tapping it
            // opens the help page in CommonWebActivity.
            tipText.text = SpanUtils.buildClickableText("你也可以复制商品链接至抖音App添加橱窗\n不会添加橱窗？查看教程", 28..32, ContextCompat.getColor(requireContext(), R.color.colorPrimary), false) {
                ActivityLauncher.openWebDetail(
                    requireContext(),
                    CommonWebActivity::class.java,
                    ApiConfig.h5AppBaseUrl + String.format("/help/add-window")
                )
            }
        }
        dialog?.window?.apply {
            //添加圆角背景
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            //添加进场动画
            setWindowAnimations(R.style.bottomDialogAnim)//添加动画
            //放置在底部
            val layoutParams = attributes //获取属性
            layoutParams.gravity = Gravity.BOTTOM //底部
            //固定宽高
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // The integer maths multiplies first, so a 2400 px screen gives 1440 px.
            val height = context.getScreenHeight() * 3 / 5
            setLayout(width, height)
        }
    }

    override fun initAction() {
        binding?.apply {
            addLabel.setOnSingleClickListener {
                authDialog.show(childFragmentManager, javaClass.name)
            }
            closeImage.setOnClickListener(::onDismissClick)
            confirmButton.setOnClickListener(::onConfirmClick)
            copyLinkText.setOnClickListener(::onCopyClick)
            copyLinkSecondaryText.setOnClickListener(::onCopyLinkClick)
            addSecondaryLabel.setOnSingleClickListener {
                authDialog.show(childFragmentManager, javaClass.name)
            }
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        // The result does not come back from this call. It arrives through authListFlow, which
        // initObserver collects.
        launch {
            viewModel.getAuthList()
        }
    }

    override fun initObserver() {
        // A non-empty result fills the list, and an empty one shows the empty panel instead.
        viewModel.authListFlow.collectIn(this) {
            onSuccess = {
                showList(it)
            }
            onEmpty = {
                showEmptyState()
            }
        }
    }

    private fun showList(list: List<AuthAccountResponse>) {
        binding?.apply {
            // The list and the empty panel are always shown in opposite states.
            accountAuthList.visibility = View.VISIBLE
            accountAuthListPanel.visibility = View.GONE
        }
        adapter.submitList(list)
    }

    /**
     * The adapter's items are left as they were, and only the panel visibility changes.
     */
    private fun showEmptyState() {
        binding?.apply {
            accountAuthList.visibility = View.GONE
            accountAuthListPanel.visibility = View.VISIBLE
        }
    }

}
