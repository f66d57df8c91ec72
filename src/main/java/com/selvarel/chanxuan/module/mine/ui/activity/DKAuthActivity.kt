/*
 * Shows a list of auth entries in a RecyclerView and lets the user pick a default, edit an entry
 * or open the add/update dialog. Loading is split: getDouKeAuthList only starts the view-model
 * request, and the list reaches the adapter through doukeAuthFlow, collected in initObserver.
 * Choosing a default updates flags locally, while an edit reloads the whole list.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityDkAuthBinding
import com.selvarel.chanxuan.module.mine.adapter.DKAuthAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.EditAuthDialog
import com.selvarel.chanxuan.module.mine.ui.dialog.UpdateAuthDialog
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import okhttp3.RequestBody

class DKAuthActivity : BaseActivity<ActivityDkAuthBinding>({ ActivityDkAuthBinding.inflate(it) }) {

    private val configViewModel by viewModels<ConfigViewModel>()
    private val adapter by lazy {
        DKAuthAdapter().apply {
            selectListener = { index, id ->
                setDouKeAuthDefault(index, id)
            }
            // fillForm takes name before id, so the arguments are reordered from the listener's
            // order.
            editListener = { id, name, identifying ->
                editAuthDialog.fillForm(name,id,identifying)
                editAuthDialog.show()
            }
            updateListener = {
                UpdateAuthDialog(this@DKAuthActivity).show()
            }
        }
    }

    private val editAuthDialog by lazy {
        EditAuthDialog(this).apply {
            // The dialog's first value becomes douke_name and the second becomes identifying in
            // the request body.
            onConfirm = { name, id ->
                editDouKeAuth(
                    mapOf("identifying" to id, "douke_name" to name).toRequestBody()
                )
            }
        }
    }

    private fun setDouKeAuthDefault(index: Int, id: String) {
        // Success is handled in onEmpty, so a reply carrying no data is what counts as done.
        launchAndCollect({ configViewModel.getConfigByKey(id) }) {
            onEmpty = {
                (0 until adapter.itemCount).forEach {
                    if (it == index) {
                        adapter.getItem(it)?.if_default = 1
                    }else{
                        adapter.getItem(it)?.if_default = 0
                    }
                }
                showToast("设置成功")
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initAction() {
        binding.tvAuthAdd.setOnSingleClickListener {
            UpdateAuthDialog(this@DKAuthActivity,true).show()
        }
    }

    override fun initData() {
        getDouKeAuthList()
    }

    override fun initObserver() {
        configViewModel.doukeAuthFlow.collectIn(this@DKAuthActivity) {
            onSuccess = {
                adapter.submitList(it.list)
            }
        }
    }

    override fun initView() {
        binding.rvAuth.run {
            layoutManager = LinearLayoutManager(this@DKAuthActivity)
            adapter = this@DKAuthActivity.adapter
        }
    }

    private fun editDouKeAuth(requestBody: RequestBody) {
        launchAndCollect({ configViewModel.postConfigText(requestBody) }) {
            onEmpty = {
                showToast("设置成功")
                getDouKeAuthList()
            }
        }
    }

    private fun getDouKeAuthList(){
        launch {
            configViewModel.getDouKeAuthList()
        }
    }
}
