/*
 * Shows a bottom sheet where the user picks one shop from a list loaded through the parent page's
 * view model, optionally filtered by a search keyword. A search clears the selection and calls
 * loadShopList. That method builds a request body from the keyword and the view model's date
 * range, then shows either the returned list or the empty state view. A row tap stores its
 * position in selectedIndex and in the adapter. Confirm turns that position into the shop's id and
 * name, passes them to onShopSelected, then dismisses.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogOrderShopBinding
import com.selvarel.chanxuan.module.order.adapter.ShopAdapter
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

class OrderShopDialog : BaseDialogFragment<DialogOrderShopBinding>(DialogOrderShopBinding::inflate) {
    // The window page's own (the page shows this dialog on its child fragment manager), so a dialog the system
    // re-creates (rotation, process restore) has the same one, with the page's dates.
    private val viewModel by viewModels<OrderWindowViewModel>({ requireParentFragment() })
    /**
     * Set by the caller before showing. It is a plain property, so it is not restored when the
     * system re-creates the dialog. If it is null, confirm still dismisses without reporting
     * anything.
     */
    var onShopSelected:((id:String,name:String)-> Unit)? = null
    /**
     * -1 means nothing is picked. Confirm refuses with a toast while it stays -1.
     */
    private var selectedIndex = -1
    /**
     * Empty until the first search, so the first load sends an empty filter value.
     */
    private var shopKeyword = ""

    private val adapter by lazy { ShopAdapter() }
    override fun initData() {
        loadShopList()
    }

    override fun initObserver() {
    }

    override fun initAction() {
        binding?.apply {
            ivOrderStatusClose.setOnClickListener {
                dismiss()
            }

            // 取消按钮点击事件
            tvShopCancel.setOnClickListener {
                dismiss()
            }

            // 确认按钮点击事件
            tvShopConfirm.setOnClickListener {
                // 检查是否有选中项
                if (selectedIndex == -1) {
                    showToast("请选择店铺")
                    return@setOnClickListener
                }

                // 回调选中项数据给调用方
                val item = adapter.getItem(selectedIndex)
                // If getItem yields null, the callback is skipped but the dialog still closes.
                item?.let {
                    onShopSelected?.invoke(it.shop_id,it.shop_name)
                }
                // 关闭弹窗
                dismiss()
            }
            // 监听 EditText 的输入框状态
            etOrderSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 点击搜索时加载用户店铺
                    shopKeyword = etOrderSearch.text.toString().trim()
                    // Reloads with the trimmed keyword; the selection is cleared because an old
                    // position may point at a different shop in the new list.
                    selectedIndex = -1
                    adapter.setSelectedPosition(-1)
                    loadShopList()
                    // Returning true consumes the search action. Other IME actions return false so
                    // their default handling still runs.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            // 选中逻辑：更新 adapter 中的选中项
            this.selectedIndex = position
            // The qualifier is needed because the lambda's first parameter, also named adapter,
            // shadows the dialog's field.
            this@OrderShopDialog.adapter.setSelectedPosition(position)
        }
    }
    /**
     * Only page 1 with a page size of 10 is requested, and nothing here loads further pages.
     */
    private fun loadShopList() {
        val param = mapOf(
            "page" to 1,
            "page_size" to 10,
            "filter_list" to listOf(
                mapOf("field_name" to "all_shop","field_value" to shopKeyword)
            ),
            "start_date" to viewModel.startTime,
            "end_date" to viewModel.endTime
        ).toRequestBody()
        // Only the onSuccess and onEmpty outcomes are handled here.
        launchAndCollect({ viewModel.fetchOrderDetails(param) }) {
            onSuccess = {
                adapter.stateView?.isVisible = false
                adapter.submitList(it.list)
            }
            // Clearing the list keeps results from an earlier keyword from staying visible beside
            // the empty view.
            onEmpty = {
                adapter.submitList(null)
                adapter.stateView?.isVisible = true
            }
        }
    }

    override fun initView() {
        binding?.apply {
            rvOrderStatus.adapter = adapter
            // The empty layout is attached up front but kept hidden until a load comes back empty.
            adapter.isStateViewEnable = true
            adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
            adapter.stateView?.isVisible = false
        }
        // 设置外部点击不取消对话框
        setCancelable(false)
        // 设置底部弹出且具有动画效果
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            window.setWindowAnimations(R.style.bottomDialogAnim) // 底部弹出动画
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM // 设置弹出位置底部
            // Integer math multiplies before dividing. For example, a 2400 px screen gives
            // 2400*3/5 = 1440 px.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getScreenHeight(window.context)*3/5
            )
        }
    }

}
