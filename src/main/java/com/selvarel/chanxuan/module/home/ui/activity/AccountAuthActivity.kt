/*
 * Shows the user's authorised accounts in a list and keeps it current. initData asks the view
 * model to load the list, and initObserver pushes each successful result from authListFlow into
 * the adapter. The add dialog and the adapter's delete action both reload the list after they
 * succeed.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityAccountAuthBinding
import com.selvarel.chanxuan.module.home.adapter.AccountAuthAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.home.vm.AccountAuthViewModel
import com.selvarel.chanxuan.view.dialog.TipDialogBuilder
import com.selvarel.chanxuan.utils.showToast

class AccountAuthActivity : BaseActivity<ActivityAccountAuthBinding>(ActivityAccountAuthBinding::inflate) {

    private val viewModel by viewModels<AccountAuthViewModel>()

    private val dialog by lazy { AccountAuthDialog().apply {
        // After the dialog reports a successful authorisation, the list is fetched again so the
        // new account appears.
        onAuthSuccess = {
            this@AccountAuthActivity.launch { viewModel.getAuthList() }
        }
    } }

    private val adapter by lazy { AccountAuthAdapter().apply {
        // Asks for confirmation first. Only on confirm does it delete the account by id through
        // the repository, toast the returned message and reload the list.
        onDelete = { id ->
            TipDialogBuilder(this@AccountAuthActivity).apply {
                title = "删除我的抖音号"
                message = "是否删除帐号授权？"
                // build() is called here, before show(), so the dialog's repLayout can be reached
                // and centred.
                build().repLayout.gravity = Gravity.CENTER
                onConfirm = {
                    this@AccountAuthActivity.launchAndCollect({ viewModel.repository.deleteAuth(id) }) {
                        success = {
                            this@AccountAuthActivity.showToast(it)
                            this@AccountAuthActivity.launch { viewModel.getAuthList() }
                        }
                    }
                }
                show()
            }
        }
    } }

    override fun initAction() {
        binding.llAdd.setOnClickListener {
            dialog.show(supportFragmentManager, "AccountAuthDialog")
        }
    }

    override fun initData() {
        // Only starts the request. The data arrives through authListFlow, which initObserver
        // collects.
        launch { viewModel.getAuthList() }
    }

    override fun initObserver() {
        viewModel.authListFlow.collectIn(this) {
            // Only the success case is handled. Each result replaces the adapter's whole list.
            success = {
                adapter.submitList(it.list)
            }
        }
    }

    override fun initView() {
        binding.rvMyList.layoutManager = LinearLayoutManager(this)
        binding.rvMyList.adapter = adapter
        // The empty view must exist before its text is set below.
        adapter.initEmptyView()
        adapter.attachActivity(this)
        (adapter.emptyView?.findViewById<TextView>(R.id.tv_empty))?.text = "暂无抖音号"
    }
}
