/*
 * Lets the user pick an authorized account and manage that account's promotion slots: listing
 * them, adding, editing and choosing the default. initData requests the account list. Its success
 * fills authList, feeds the switch dialog, takes the entry with if_default == 1 as selectedAuth
 * and then requests that account's slots by its identifying. Slot results drive the adapter and
 * its empty-state view. Add, edit and set-default are one-shot requests through launchAndCollect.
 * Add and edit reload the list on success, while set-default only rewrites the loaded rows.
 * selectedAuth is the shared state every slot request depends on.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityPromotionalSettingBinding
import com.selvarel.chanxuan.module.mine.adapter.PromotionalListAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AddPromotionalDialog
import com.selvarel.chanxuan.module.mine.ui.dialog.DKAuthListDialog
import com.selvarel.chanxuan.module.mine.ui.dialog.EditPromotionalDialog
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.net.response.PromotionResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

/**
 * @desc 推广设置
 */
class PromotionalActivity : BaseActivity<ActivityPromotionalSettingBinding>(
    ActivityPromotionalSettingBinding::inflate
) {
    private val configViewModel: ConfigViewModel by viewModels()

    /**
     * Filled only by onAuthListLoaded through addAll, and handed to each AddPromotionalDialog
     * built when the add button is clicked.
     */
    private val authList: MutableList<DouKeAuthResponse> = mutableListOf()

    private val promotionAdapter: PromotionalListAdapter by lazy {
        PromotionalListAdapter().apply {
            // Builds the update body from the tapped row's fields with if_default forced to true.
            // The position i is passed on so that, on success, only that row is marked as default.
            selectCallback = { i, data ->
                setPromotionDefault(i, mapOf(
                    "pid" to data.pid,
                    "site_name" to data.site_name,
                    "identifying" to data.identifying,
                    "if_default" to true,
                    "if_cx" to data.if_cx
                ).toRequestBody())
            }
            // Does nothing while no account is selected. Otherwise the edit dialog is prefilled
            // with the account's douke_name and the tapped row before it is shown.
            editCallback = {
                selectedAuth?.apply {
                    // 设置推广位
                    editDialog.fillForm(this.douke_name, it)
                    editDialog.show()
                }
            }
        }
    }

    /** 授权抖客号 */
    private val authListDialog: DKAuthListDialog by lazy {
        DKAuthListDialog(this).apply {
            // Picking an account replaces selectedAuth, updates the label and reloads the slots
            // for that account's identifying.
            onAuthSelected = {
                selectedAuth = it
                this@PromotionalActivity.binding.tvPromotionalName.text = "授权抖客号：${it.douke_name}"
                getPromotionList()
            }
        }
    }

    /**
     * 编辑推广位
     */
    private val editDialog: EditPromotionalDialog by lazy {
        EditPromotionalDialog(this).apply {
            // The submitted body goes to editPromotion, whose success reloads the slot list.
            onSubmit = { editPromotion(it) }
        }
    }
    /**
     * Stays null until the auth list holds an entry with if_default == 1 or the user picks one.
     * getPromotionList and editCallback are no-ops while it is null.
     */
    var selectedAuth: DouKeAuthResponse? = null

    override fun initAction() = binding.run {
        tvPromotionalSwitch.setOnSingleClickListener {
            authListDialog.show()
        }
        tvPromotionalAdd.setOnSingleClickListener {
            // A new dialog is built on every click, so it always receives the current contents of
            // authList.
            AddPromotionalDialog(this@PromotionalActivity, authList).run {
                onSelectedCallback = {
                    addPromotion(it)
                }
                show()
            }
        }
    }

    override fun initData() {
        loadDouKeAuthList()
    }

    override fun initObserver() {
        configViewModel.doukeAuthFlow.collectIn(this) {
            onSuccess = { onAuthListLoaded(it) }
        }
        configViewModel.promotionFlow.collectIn(this) {
            onSuccess = { onPromotionListLoaded(it) }
            onFailed = { code, message, json -> onPromotionListError(code, message, json) }
        }
    }

    /**
     * 加载抖客授权列表
     */
    private fun loadDouKeAuthList() {
        launch {
            configViewModel.getDouKeAuthList()
        }
    }

    /**
     * 获取推广位列表
     */
    fun getPromotionList() {
        launch {
            // With no selected account, the launched coroutine ends without sending a request.
            selectedAuth?.let {
                configViewModel.getPromotionList(it.identifying)
            }
        }
    }

    override fun initView() = binding.run {
        rvPromotional.layoutManager = LinearLayoutManager(this@PromotionalActivity)
        rvPromotional.adapter = promotionAdapter
        promotionAdapter.apply {
            isStateViewEnable = true
            setStateViewLayout(this@PromotionalActivity, R.layout.layout_empty)
            stateView?.findViewById<TextView>(R.id.tv_empty)?.text = "暂无推广位"
        }
        // Hidden at start so the "暂无推广位" message does not show before the first result arrives.
        promotionAdapter.stateView?.visibility = View.GONE
    }

    /**
     * 加载抖客授权列表成功
     */
    private fun onAuthListLoaded(data: BasePageResponse<DouKeAuthResponse>) {
        authList.addAll(data.list)
        authListDialog.showAuthList(data.list)
        // Example: if_default values [0, 1, 1] select the second entry, the first match. With no
        // match, selectedAuth keeps its earlier value, and the getPromotionList call below does
        // nothing if that value is null.
        data.list.filter { it.if_default == 1 }.let {
            if (it.isNotEmpty()) {
                selectedAuth = it.first()
                binding.tvPromotionalName.text = "授权抖客号：${selectedAuth?.douke_name}"
            }
        }
        // 获取推广位列表
        getPromotionList()
    }

    /**
     * 加载推广位列表
     */
    private fun onPromotionListLoaded(data: BasePageResponse<PromotionResponse>) {
        // An empty result clears the adapter and makes the empty state view visible. A non-empty
        // result hides that view before submitting the rows.
        if (data.list.isEmpty()) {
            promotionAdapter.submitList(null)
            promotionAdapter.stateView?.visibility = View.VISIBLE
        } else {
            promotionAdapter.stateView?.visibility = View.GONE
            promotionAdapter.submitList(data.list)
        }
    }

    /**
     * 加载推广位列表失败
     */
    private fun onPromotionListError(code: Int?, message: String?, json: JsonObject?) {
        // A failed load clears the rows and shows the empty view, like an empty result, and also
        // toasts the server message.
        promotionAdapter.submitList(null)
        promotionAdapter.stateView?.visibility = View.VISIBLE
        showToast(message)
    }

    /**
     * 添加推广位
     */
    fun addPromotion(body: RequestBody) {
        // Success is handled in the onEmpty branch, which shows a toast and reloads the slot list.
        launchAndCollect({ configViewModel.getConfigText(body) }) {
            onEmpty = { onAddPromotionSuccess() }
            onFailed = { code, message, json -> onAddPromotionError(code, message, json) }
        }
    }

    /**
     * 设置推广位
     */
    fun editPromotion(body: RequestBody) {
        launchAndCollect({ configViewModel.postConfigUpdate(body) }) {
            onEmpty = { onEditPromotionSuccess() }
            onFailed = { code, message, json -> onEditPromotionError(code, message, json) }
        }
    }

    /**
     * 设置默认推广位
     */
    fun setPromotionDefault(i: Int, body: RequestBody) {
        // Uses the same update call as editPromotion. On success it does not reload; the local
        // rows are updated instead.
        launchAndCollect({ configViewModel.postConfigUpdate(body) }) {
            onEmpty = { markDefaultPromotion(i) }
            onFailed = { code, message, json -> onSetDefaultError(code, message, json) }
        }
    }

    private fun markDefaultPromotion(i: Int) {
        // Rewrites the flag on every loaded row so that exactly row i has if_default = 1. Example:
        // with three rows and i = 1, the flags become 0, 1, 0. Positions where getItem returns
        // null are skipped.
        for (j in 0 until promotionAdapter.itemCount) {
            if (j == i) {
                promotionAdapter.getItem(j)?.apply {
                    if_default = 1
                }
            } else {
                promotionAdapter.getItem(j)?.apply {
                    if_default = 0
                }
            }
        }
        showToast("设置成功")
        // Items were changed in place without a new submitList, so a full redraw is needed to show
        // the new default.
        promotionAdapter.notifyDataSetChanged()
    }

    /**
     * 设置默认推广位失败
     */
    private fun onSetDefaultError(code: Int?, message: String?, json: JsonObject?) {
        showToast(message)
    }

    /**
     * 设置推广位
     */
    private fun onEditPromotionSuccess() {
        showToast("设置成功")
        getPromotionList()
    }

    private fun onEditPromotionError(code: Int?, message: String?, json: JsonObject?) {
        showToast(message)
    }

    /**
     * 添加推广位成功
     */
    private fun onAddPromotionSuccess() {
        showToast("添加成功")
        getPromotionList()
    }

    private fun onAddPromotionError(code: Int?, message: String?, json: JsonObject?) {
        showToast(message)
    }
}
