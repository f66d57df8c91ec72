/*
 * Shows a bottom dialog that lists order details page by page, loaded through the activity-scoped
 * OrderWindowViewModel. The caller passes ids, the date choice and a keyword through setData, and
 * initView and toggleDate read those fields when they run, so setData must come first. initData
 * calls toggleDate, which writes the date range into the view model, sets the title and loads page
 * one. When the list end is reached, the trailing load adapter calls refresh with the next page.
 * refresh replaces the list or appends to it, and records whether more pages remain.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogOrderDetailBinding
import com.selvarel.chanxuan.module.order.adapter.OrderDetailAdapter
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.utils.getScreenHeight

/**
 * 订单详情
 */
class OrderDetailDialog :
    BaseDialogFragment<DialogOrderDetailBinding>(DialogOrderDetailBinding::inflate) {
    /**
     * Shared with the hosting activity, so the startTime, endTime and searchKeyword written here
     * are the same values other users of that view model see.
     */
    private val viewModel: OrderWindowViewModel by activityViewModels()

    /**
     * Wraps orderDetailAdapter with a trailing load-more footer; it is built in initView and stays
     * null until then.
     */
    var orderDetailHelper: QuickAdapterHelper? = null

    /**
     * 订单维度id
     */
    private var id = ""

    /**
     * 商品id
     */
    private var productId = ""

    /**
     * 订单状态
     */
    private var status = ""

    /**
     * 搜索关键词
     */
    private var keyword = ""


    /**
     * 当前页数
     */
    private var page = 1


    /**
     * 0 今天
     * 1 昨天
     * 2 7天
     * 3 30天
     * 4 60天
     * 5 90天
     * 其他 自定义
     */
    private var dateType: Int = 0;

    /**
     * 订单适配器
     */
    private val orderDetailAdapter: OrderDetailAdapter by lazy {
        OrderDetailAdapter()
    }

    override fun initView() {
        // Copies the keyword given to setData into the shared view model before any request is
        // made.
        viewModel.searchKeyword = keyword
        binding?.run {
            rvOrderDetailList.layoutManager = LinearLayoutManager(requireContext())
            orderDetailAdapter.run {
                isEmptyViewEnable = true
                //初始化
                setEmptyViewLayout(requireContext(), R.layout.layout_empty)
                // Hidden at first so the empty layout does not show before the first page returns;
                // only an empty page 1 makes it visible.
                emptyView?.isVisible = false
            }
            orderDetailHelper = QuickAdapterHelper.Builder(orderDetailAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // Pre-increments, so starting from page 1 the first load-more requests
                        // page 2; refresh then stores the same value again.
                        refresh(++page)
                    }

                    override fun onFailRetry() {
                    }
                }).build().apply {
                    rvOrderDetailList.adapter = adapter
                }
        }
        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            // 设置Dialog的大小和位置
            attributes.gravity = Gravity.BOTTOM
            val screenHeight = context.getScreenHeight()
            // Integer math, full width; on a 2000 px tall screen the dialog is 2000 * 3 / 4 = 1500
            // px high, pinned to the bottom.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 3 / 4)
        }
    }

    override fun initData() {
        // All loading starts here, because toggleDate ends by calling refresh for page 1.
        toggleDate()
    }

    override fun initObserver() {
    }

    override fun initAction() {
        binding?.ivOrderDetailClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only stores values and triggers nothing; status is not set here and stays empty.
     */
    fun setData(id: String, productId: String, dateType: Int, keyword: String) {
        this.id = id
        this.productId = productId
        this.dateType = dateType
        this.keyword = keyword

    }


    /**
     * 订单详情列表
     */
    private fun refresh(page: Int = 1) {
        // Keeps the field in step with the requested page so the next load-more continues from it.
        this.page = page
        launchAndCollect({
            viewModel.orderDetail(id, productId, status, page)
        }) {
            onSuccess = {
                if (page == 1) {
                    orderDetailAdapter.emptyView?.isVisible = false
                    // Page 1 replaces the whole list, while later pages are appended below.
                    orderDetailAdapter.submitList(it.list)
                } else {
                    orderDetailAdapter.addAll(it.list)
                }
                if (page >= it.page_info!!.total_page) {
                    orderDetailHelper?.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    orderDetailHelper?.trailingLoadState = LoadState.NotLoading(false)
                }
            }
            // An empty first page clears the list and shows the empty view; an empty later page
            // keeps the shown rows and only resets the footer state.
            onEmpty = {
                if (page == 1) {
                    orderDetailAdapter.submitList(null)
                    orderDetailAdapter.emptyView?.isVisible = true
                }
                orderDetailHelper?.trailingLoadState = LoadState.None
            }
        }
    }


    /**
     * 日期切换
     */
    @SuppressLint("SetTextI18n")
    private fun toggleDate() {
        // Cases 0 and 1 cover a single day (today or yesterday); cases 2 to 5 run from 7, 30, 60
        // or 90 days back to today. Any other value keeps the range already in the view model and
        // shows each end from its sixth character onward.
        val text: String = when (dateType) {
            0 -> {
                viewModel.startTime = TimeUtils.getDateBefore(0)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                "今天订单"

            }

            1 -> {
                viewModel.startTime = TimeUtils.getDateBefore(1)
                viewModel.endTime = TimeUtils.getDateBefore(1)
                "昨天订单"

            }

            2 -> {
                viewModel.startTime = TimeUtils.getDateBefore(7)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                "近7天订单"
            }

            3 -> {
                viewModel.startTime = TimeUtils.getDateBefore(30)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                "近30天订单"

            }

            4 -> {
                viewModel.startTime = TimeUtils.getDateBefore(60)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                "近60天订单"

            }

            5 -> {
                viewModel.startTime = TimeUtils.getDateBefore(90)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                "近90天订单"

            }

            else -> {
                viewModel.startTime.substring(5).plus("到")
                    .plus(viewModel.endTime.substring(5)) + "订单"

            }

        }
        // Any orderType other than 0 or 1 gets the shop label as prefix.
        val title = when (viewModel.orderType) {
            0 -> ("账号")
            1 -> ("商品")
            else -> "店铺"
        } + text
        binding?.tvOrderDetailTitle?.text = title
        // Runs after the range has been written to the view model and always restarts at page 1.
        refresh()
    }
}
