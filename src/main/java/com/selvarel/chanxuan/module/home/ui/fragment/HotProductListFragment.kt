/*
 * Shows a paged list of hot products for one category, read from the "category" argument, with
 * four sort tabs above it. One HotProductBean holds the query and is changed in place: the
 * category is set once, the tabs change rank_type, and the refresh and load-more paths set page
 * before each call to the view model's repository. viewModel.page tracks the last page requested;
 * refreshData resets it to 1 and loadMoreData increments it. Event bus messages link this fragment
 * to others: it reloads on a matching "hot_product_refresh" and posts finish events after each
 * refresh.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.FragmentHotProductListBinding
import com.selvarel.chanxuan.module.home.adapter.HotProductAdapter
import com.selvarel.chanxuan.module.home.vm.HotProductViewModel
import com.selvarel.chanxuan.net.bean.HotProductBean

class HotProductListFragment() : BaseFragment<FragmentHotProductListBinding>() {

    override val setBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHotProductListBinding =
        FragmentHotProductListBinding::inflate

    constructor(marker: Int) : this()

    /**
     * Every request reuses this object, so the rank_type and category set earlier carry into later
     * refresh and load-more calls.
     */
    private val queryParams = HotProductBean()
    private val viewModel by viewModels<HotProductViewModel>()
    /**
     * Empty until initData reads the argument, and compared with the payload of each refresh
     * event.
     */
    private var category = ""
    private val hotProductAdapter by lazy { HotProductAdapter() }

    override fun initAction() {
        binding?.run {
            tvSortIntegrated.setOnClickListener { changeSort(0) }

            tvSortAsc.setOnClickListener { changeSort(1) }

            tvSortDesc.setOnClickListener { changeSort(2) }

            tvSortFilter.setOnClickListener { changeSort(3) }

            // 加载更多
            smartRefreshLayout.setOnLoadMoreListener {
                loadMoreData()
            }
        }

        // The clicked item's position is passed as the sort type. Positions 0 to 3 pick a tab, and
        // any other position only sets salesPeriod.
        hotProductAdapter.setOnItemClickListener { _, _, position -> changeSort(position) }
    }

    override fun initData() {
        category = arguments?.getString("category").orEmpty()
        queryParams.category = category

        refreshData()
    }

    /**
     * 监听事件
     */
    override fun initObserver() {
        // 刷新数据
        FlowEventBus.obtainEventBus<String>("hot_product_refresh").register(this) {
            // Only the fragment whose category equals the posted string reloads, so instances for
            // different categories can share one event name.
            if (category == it) {
                refreshData()
            }
        }
    }

    override fun initView() {
        binding?.run {
            // 列表
            rvGoods.layoutManager = LinearLayoutManager(requireContext())
            rvGoods.adapter = hotProductAdapter

            hotProductAdapter.animationEnable = true
            hotProductAdapter.isStateViewEnable = true
            hotProductAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        }

    }

    /**
     * 切换排序
     */
    fun changeSort(type: Int) {
        binding?.run {
            // All four tabs are first reset to the normal colour, and then the when block
            // highlights the chosen one.
            tvSortIntegrated.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_272829))
            tvSortAsc.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_272829))
            tvSortDesc.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_272829))
            tvSortFilter.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_272829))
            // Type 0 maps to rank_type "-1", and types 1 to 3 map to their own digit. Any other
            // type leaves rank_type unchanged and no tab highlighted.
            when (type) {
                1 -> {
                    tvSortAsc.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_E875DE))
                    queryParams.rank_type = "1"
                }

                2 -> {
                    tvSortDesc.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_E875DE))
                    queryParams.rank_type = "2"
                }

                3 -> {
                    tvSortFilter.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_E875DE))
                    queryParams.rank_type = "3"
                }

                0 -> {
                    tvSortIntegrated.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_E875DE))
                    queryParams.rank_type = "-1"
                }
            }
        }
        // The adapter gets the raw type, whatever its value.
        hotProductAdapter.salesPeriod = type
        launch {
            // Clears the no-more-data state left by an earlier load-more, so paging works again
            // for the new sort order.
            binding?.smartRefreshLayout?.setNoMoreData(false)
            refreshData()
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        launchAndCollect({
            // The page is reset inside the request block, so the next load-more asks for page 2.
            viewModel.page = 1
            queryParams.page = 1.toString()

            viewModel.repository.getHotProductList(queryParams)
        }) {
            onSuccess = {
                hotProductAdapter.submitList(it.list)

                // 通知刷新
                FlowEventBus.obtainEventBus<Boolean>("hot_product_finish_refresh").post(lifecycleScope, true)
            }
            // A failed refresh leaves the adapter with no items, the case that the empty layout
            // set in initView is for.
            onError = {
                hotProductAdapter.submitList(null)
            }
            // Posted whether the request succeeded or failed.
            onComplete = {
                // 通知刷新
                FlowEventBus.obtainEventBus<Boolean>("select_product_finish_refresh").post(lifecycleScope, true)
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadMoreData() {
        launchAndCollect({
            // This is a pre-increment: after page 1 has loaded, it stores 2 in viewModel.page and
            // then requests page 2.
            queryParams.page = (++viewModel.page).toString()

            viewModel.repository.getHotProductList(queryParams)
        }) {
            onSuccess = {
                if (it.list.isEmpty()) {
                    binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    hotProductAdapter.addAll(it.list)
                    // Stops paging once the loaded page is the last, for example total_page 3
                    // after loading page 3. A null page_info never matches.
                    if (it.page_info?.total_page == viewModel.page) {
                        binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // An error also marks no more data, so paging stays stopped until a refresh or a sort
            // change clears it.
            onError = {
                binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            }
            // Runs after success or error and ends the load-more footer.
            onComplete = {
                binding?.smartRefreshLayout?.finishLoadMore()
            }
        }
    }


}
