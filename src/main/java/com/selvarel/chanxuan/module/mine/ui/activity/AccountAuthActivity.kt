/*
 * Shows the user's authorized accounts in a list, lets them add one through a dialog and remove
 * one after a confirmation prompt. Every change ends in refresh(), which asks the view model to
 * reload; the new list comes back through authListFlow, collected in initObserver, and is handed
 * to the adapter. Removal branches on the row's status: status 1 calls deleteAuth, any other value
 * calls updateAccount, and on success each shows the returned message and reloads.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityAccountAuthBinding
import com.selvarel.chanxuan.module.mine.adapter.AccountAuthAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.network.ResultBuilder

/**
 * 抖音绑定
 */
class AccountAuthActivity : BaseActivity<ActivityAccountAuthBinding>(ActivityAccountAuthBinding::inflate) {

    private val viewModel: AccountViewModel by viewModels()

    /**
     * One lazily created dialog is shared by the add button and the adapter's authorize callback,
     * and its onSuccess reloads the list after an account is added.
     */
    private val dialog by lazy {
        AccountAuthDialog().apply {
            onSuccess = {
                refresh()
            }
        }
    }

    private val adapter by lazy {
        AccountAuthAdapter().apply {
            // The row's position, id and status are passed unchanged to the confirm prompt, which
            // later picks delete or revoke from status.
            accountSelectCallback = { position, authorId, status ->
                showDeleteConfirm(position, authorId, status)
            }
            authorizeCallback = {
                dialog.show(supportFragmentManager, javaClass.name)
            }
        }
    }

    override fun initAction() {
        binding.tvAccountAuthAdd.setOnClickListener {
            // Blocking clicks for 500 ms stops a quick double tap from showing the same dialog
            // instance twice.
            binding.tvAccountAuthAdd.isClickable = false
            dialog.show(supportFragmentManager, javaClass.name)
            binding.tvAccountAuthAdd.postDelayed({ binding.tvAccountAuthAdd.isClickable = true }, 500L)
        }
    }

    override fun initData() {
        refresh()
    }

    override fun initObserver() {
        viewModel.authListFlow.collectIn(this) {
            onSuccess = { list -> adapter.submitList(list) }
            // An empty result still submits an empty list, so stale rows are cleared and the empty
            // state view can appear.
            onEmpty = { adapter.submitList(emptyList()) }
        }
    }

    override fun initView() {
        binding.rvAccountAuthList.layoutManager = LinearLayoutManager(this)
        binding.rvAccountAuthList.adapter = adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.layout_empty)
        // The placeholder text is set only after setStateViewLayout inflates the state view;
        // before that stateView has no tv_empty to find.
        adapter.stateView?.findViewById<TextView>(R.id.tv_empty)?.text = "暂无抖音号"
    }

    private fun refresh() {
        launch { viewModel.getAuthList() }
    }

    private fun showDeleteConfirm(position: Int, authorId: String, status: Int) {
        val tipDialog = TipDialog(this).apply {
            setSubtitle("删除我的抖音号")
            setContentText("是否删除帐号授权？")
            setContentGravity(Gravity.CENTER)
            setRightClickListener {
                onDeleteConfirmed(position, authorId, status)
            }
        }
        tipDialog.show()
    }

    /**
     * 删除确认后
     */
    private fun onDeleteConfirmed(position: Int, authorId: String, status: Int) {
        // Status 1 removes the authorization outright; any other status goes through updateAccount
        // with the row position instead.
        if (status == 1) {
            launchAndCollect({ viewModel.deleteAuth(authorId) }, { collectDeleteResult(this) })
        } else {
            launchAndCollect({ viewModel.updateAccount(position, authorId) }, { collectRevokeResult(this) })
        }
    }

    /**
     * 删除结果
     */
    private fun collectDeleteResult(result: ResultBuilder<String>) {
        // Only success is handled here: it shows the message and reloads.
        result.onSuccess = ::onDeleteSuccess
    }

    /**
     * 删除成功
     */
    private fun onDeleteSuccess(message: String) {
        message.showToast()
        refresh()
    }

    /**
     * 解绑结果
     */
    private fun collectRevokeResult(result: ResultBuilder<String>) {
        result.onSuccess = ::onRevokeSuccess
    }

    /**
     * 解绑成功
     */
    private fun onRevokeSuccess(message: String) {
        message.showToast()
        refresh()
    }
}
