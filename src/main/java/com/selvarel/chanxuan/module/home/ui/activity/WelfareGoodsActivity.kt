/*
 * Shows a two-column grid of products fetched page by page through
 * SelectProductViewModel.getWelfareGoods, with five sort tabs above it. The fields page,
 * sortPosition, sortColumn and orderBy hold the query state that getWelfareGoods reads on every
 * call. changeSort restyles the tabs, updates that state and refetches from page 1. The load-more
 * listener fetches the next page, and the success callback either replaces or appends to the
 * adapter depending on whether page is 1.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityWelfareGoodsBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.adapter.ThemeProductAdapter
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import app.api.ApiConfig

class WelfareGoodsActivity : BaseActivity<ActivityWelfareGoodsBinding>(ActivityWelfareGoodsBinding::inflate) {
    private val viewModel: SelectProductViewModel by viewModels()

    /**
     * One-based page number; changeSort resets it to 1 and load-more increments it, and
     * getWelfareGoods treats 1 as a fresh list rather than an append.
     */
    var page = 1
    private val themeProductAdapter by lazy { ThemeProductAdapter() }

    private var sortPosition = 0 // 排序位置索引 0-综合排序 1-销量排序 2-佣金比率排序 3-佣金排序 4-价格排序
    /**
     * Server column name sent with each request; the default matches sort position 0 so the first
     * load in initData needs no changeSort call.
     */
    private var sortColumn = "base_score"
    /**
     * Only sent when sortPosition is not 0, and it is not reset when switching tabs: tap sales
     * (desc), tap sales again (asc), then tap price, and price starts as asc with an up arrow.
     */
    private var orderBy = "desc"

    override fun initView() {
        binding.rvSelectProductList.layoutManager = QuickGridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvSelectProductList.adapter = themeProductAdapter
        // With the state view enabled, the adapter shows layout_empty when its list is empty.
        themeProductAdapter.isStateViewEnable = true
        themeProductAdapter.setStateViewLayout(this,
            R.layout.layout_empty
        )
    }

    override fun initData() {
        // First load uses the field defaults: base_score, desc, page 1.
        getWelfareGoods()
    }

    override fun initAction() {
        binding.tvProductComprehensiveSort.setOnClickListener {
            changeSort(0)
        }
        binding.tvProductSalesVolumeSort.setOnClickListener {
            changeSort(1)
        }
        binding.tvProductCommissionRateSort.setOnClickListener {
            changeSort(2)
        }
        binding.tvProductCommissionSort.setOnClickListener {
            changeSort(3)
        }
        binding.tvProductPriceToHandSort.setOnClickListener {
            changeSort(4)
        }
        // page is incremented before the fetch so getWelfareGoods appends instead of replacing.
        binding.refreshSelectProductList.setOnLoadMoreListener {
            page += 1
            getWelfareGoods()
        }
        // Opens the product's web detail page, passing its product_id in the query string.
        themeProductAdapter.setOnItemClickListener { adapter, _, position ->
            ActivityLauncher.openWebDetail(this, DetailsWebActivity::class.java, ApiConfig.h5AppBaseUrl + String.format("/goods/detail?product_id=%s&from_index=1037", adapter.getItem(position)?.product_id))
        }
    }

    /**
     * Results are handled in the launchAndCollect callbacks in getWelfareGoods rather than
     * observed here.
     */
    override fun initObserver() {

    }

    private fun changeSort(position: Int) {
        // Every tab goes back to grey and every arrow tab back to the neutral icon, so only the
        // tab chosen below ends up highlighted; the comprehensive tab has no arrow to reset.
        binding.tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        binding.tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        binding.tvProductCommissionSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        binding.tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        // Tapping comprehensive never flips the order, and tapping a different tab keeps the
        // current order.
        if (position != 0 && position == sortPosition) {
            // 再次点击同一排序项时切换升降序
            orderBy = if (orderBy == "desc") "asc" else "desc"
        }
        // Assigned only after the toggle check, because that check compares against the previously
        // selected tab.
        sortPosition = position
        when (position) {
            0 -> {
                binding.tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                sortColumn = "base_score"
            }
            1 -> {
                // The arrow reflects orderBy after any toggle above, so a second tap on sales
                // shows the up arrow.
                if (orderBy == "desc") {
                    binding.tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    binding.tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                sortColumn = "order_count"
            }
            2 -> {
                if (orderBy == "desc") {
                    binding.tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    binding.tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                sortColumn = "activity_cos_ratio"
            }
            3 -> {
                if (orderBy == "desc") {
                    binding.tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    binding.tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvProductCommissionSort.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                sortColumn = "activity_cos_fee"
            }
            4 -> {
                if (orderBy == "desc") {
                    binding.tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    binding.tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                sortColumn = "activity_price"
            }
        }
        // Back to page 1 so the new sort replaces the list through submitList instead of appending
        // to the old order.
        page = 1
        getWelfareGoods()
    }

    private fun getWelfareGoods() {
        // Comprehensive sort always sends desc, whatever orderBy holds.
        launchAndCollect({ viewModel.getWelfareGoods(sortColumn, if (sortPosition == 0) "desc" else orderBy, page) }) {
            onSuccess = { it ->
                if (page == 1) {
                    themeProductAdapter.submitList(it.list)
                } else {
                    themeProductAdapter.addAll(it.list)
                }
                if (it.list.isEmpty()) {
                    binding.refreshSelectProductList.finishLoadMoreWithNoMoreData()
                } else {
                    // Load-more also ends when total_page equals the view model's pageIndex, not
                    // this activity's page field.
                    if (it.page_info?.total_page == viewModel.pageIndex) {
                        binding.refreshSelectProductList.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Stops the indicator that matches the request: refresh for page 1, load-more for
            // later pages.
            onComplete = {
                if (page == 1) {
                    binding.refreshSelectProductList.finishRefresh()
                } else {
                    binding.refreshSelectProductList.finishLoadMore()
                }
            }
        }
    }
}
