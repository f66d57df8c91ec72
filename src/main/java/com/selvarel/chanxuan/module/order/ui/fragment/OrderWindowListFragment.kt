/*
 * Shows one time window of order records, chosen by the "type" argument, with a statistics banner,
 * status and account filters, and paged loading. initData turns type into startTime and endTime
 * and then calls refresh. refresh requests the auth list and the statistics, whose results reach
 * the flows observed in initObserver, and reloads the first page of the list. orderType and
 * dyAccount are shared filter state read by refresh and loadMore, so each dialog selection calls
 * refresh to apply the new filter.
 */
package com.selvarel.chanxuan.module.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.FragmentOrderWindowListBinding
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.order.adapter.OrderBannerAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderWindowAdapter
import com.selvarel.chanxuan.module.order.ui.dialog.OrderAccountDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderStatusDialog
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.response.OrderStatisticsResponse
import com.selvarel.chanxuan.view.BannerIndicatorView

class OrderWindowListFragment : BaseFragment<FragmentOrderWindowListBinding>() {

    private var type = 0//要显示的类型
    private val viewModel by viewModels<OrderWindowViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Empty means no status filter; otherwise it holds the selected dialog position as text.
     */
    private var orderType = ""
    /**
     * Empty until an account is picked in OrderAccountDialog; then passed to both the statistics
     * and list queries.
     */
    private var dyAccount = ""
    private var startTime = TimeUtils.getDateBeforeZero()
    /**
     * Stays 0 until initData runs; for types other than 1 it is fixed at that moment, and only the
     * statistics query uses it.
     */
    private var endTime = 0L

    private val orderBannerAdapter by lazy {
        OrderBannerAdapter(requireContext(), arrayListOf())
    }

    private val accountAuthDialog: AccountAuthDialog by lazy {
        AccountAuthDialog().apply {
            onSuccess = {
                refresh()
            }
        }
    }

    override val setBinding: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentOrderWindowListBinding
        get() = FragmentOrderWindowListBinding::inflate

    private val orderStatusDialog: OrderStatusDialog by lazy {
        OrderStatusDialog().apply {
            onStatusSelected = { position, name ->
                orderType = if (position == 0) "" else position.toString()
                this@OrderWindowListFragment.binding?.tvOrderWindowStatus?.text = name
                refresh()
            }
        }
    }

    private val orderAccountDialog: OrderAccountDialog by lazy {
        OrderAccountDialog().apply {
            onAccountSelected = { accountId, nickName ->
                dyAccount = accountId
                this@OrderWindowListFragment.binding?.tvOrderWindowAccount?.text = nickName
                refresh()
            }
        }
    }

    private val orderWindowAdapter by lazy {
        OrderWindowAdapter()
    }

    override fun initView() {
        binding?.apply {
            rvOrderWindowList.layoutManager = LinearLayoutManager(requireContext())
            rvOrderWindowList.adapter = orderWindowAdapter
            orderWindowAdapter.isEmptyViewEnable = true
            orderWindowAdapter.setEmptyViewLayout(requireContext(), R.layout.layout_empty)
        }
    }

    override fun initData() {
        type = arguments?.getInt("type", 0) ?: 0
        // Each type picks a different offset for getDateBeforeZero: type 2 uses 6, type 3 uses 29,
        // and any value other than 0 to 3 falls back to 59.
        startTime = when (type) {
            0 -> {
                TimeUtils.getDateBeforeZero()
            }
            1 -> {
                TimeUtils.getDateBeforeZero(1)
            }
            2 -> {
                TimeUtils.getDateBeforeZero(6)
            }
            3 -> {
                TimeUtils.getDateBeforeZero(29)
            }
            else -> {
                TimeUtils.getDateBeforeZero(59)
            }
        }
        // For type 1 the window closes 86399 after getDateBeforeZero(1), one second before that
        // value plus a full 86400-second day.
        endTime = if (type == 1) {
            TimeUtils.getDateBeforeZero(1) + 3600L * 24 - 1
        } else {
            TimeUtils.currentTimeStamp()
        }

        refresh()
    }

    override fun initAction() {
        binding?.apply {
            tvOrderWindowStatus.setOnClickListener {
                // Inside binding.apply, this is the binding, so the tag is the binding class name.
                orderStatusDialog.show(childFragmentManager, this::class.java.name)
            }
            tvOrderWindowAccount.setOnClickListener {
                orderAccountDialog.show(childFragmentManager, this::class.java.name)
            }
            // Pull-to-refresh restarts from the first page with the current filters, and loading
            // more continues from the view model's page.
            refreshWindowManageList.setOnRefreshListener {
                refresh()
            }
            refreshWindowManageList.setOnLoadMoreListener {
                loadMore()
            }
            layoutOrderWindowAuth.tvAuth.setOnSingleClickListener {
                accountAuthDialog.show(childFragmentManager, this::class.java.name)
            }
        }
    }

    override fun initObserver() {
        // The same statistics object is added twice, so the banner always gets two pages. Setup
        // runs only while the banner has no adapter, so later emissions replace the data without
        // reconfiguring the banner.
        viewModel.statistics.collectIn(this) {
            onSuccess = {
                orderBannerAdapter.setDatas(ArrayList<OrderStatisticsResponse>().apply {
                    add(it)
                    add(it)
                })
                binding?.apply {
                    if (bannerOrderWindow.adapter == null) {
                        bannerOrderWindow.isAutoLoop(false)
                            .addBannerLifecycleObserver(requireActivity())
                            .setIndicator(BannerIndicatorView(requireContext()), true)
                            .setCurrentItem(1)
                        bannerOrderWindow.adapter = orderBannerAdapter
                    }
                }
            }
        }
        // A non-empty auth list shows the filters and list, while an empty one hides them and
        // shows the auth prompt instead.
        accountViewModel.authListFlow.collectIn(this) {
            onSuccess = {
                binding?.apply {
                    tvOrderWindowStatus.visibility = View.VISIBLE
                    tvOrderWindowAccount.visibility = View.VISIBLE
                    viewOrderWindowDivider.visibility = View.VISIBLE
                    rvOrderWindowList.visibility = View.VISIBLE
                    layoutOrderWindowAuth.rlAuth.visibility = View.GONE
                }
                // OrderAccountDialog loads the account list itself (getAccountDropList) when it is shown.
            }
            onEmpty = {
                binding?.apply {
                    tvOrderWindowStatus.visibility = View.GONE
                    tvOrderWindowAccount.visibility = View.GONE
                    viewOrderWindowDivider.visibility = View.GONE
                    rvOrderWindowList.visibility = View.GONE
                    layoutOrderWindowAuth.rlAuth.visibility = View.VISIBLE
                }
            }
        }
        // Only a true login_state event triggers a reload; false is ignored.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this){
            if(it) refresh()
        }
    }

    private fun refresh() {
        // Both requests run in order in one coroutine, and their results are delivered through the
        // flows collected in initObserver, not returned here.
        launch {
            accountViewModel.getAuthList()
            viewModel.getOstat(startTime, endTime, dyAccount)
        }
        launchAndCollect(
            {
                // The list query ends at endTime for type 1 and at the current time otherwise.
                viewModel.refreshList(startTime, if (type == 1) endTime else TimeUtils.currentTimeStamp(), orderType, dyAccount)
            }
        ) {
            // Load more is enabled again here because onEmpty or an earlier last-page result may
            // have turned it off.
            onSuccess = {
                binding?.refreshWindowManageList?.setEnableLoadMore(true)
                orderWindowAdapter.submitList(it.list)
            }
            onEmpty = {
                binding?.refreshWindowManageList?.setEnableLoadMore(false)
                orderWindowAdapter.submitList(arrayListOf())
            }
            // Runs whatever the outcome, so the refresh spinner always stops.
            onComplete = {
                binding?.refreshWindowManageList?.finishRefresh()
            }
        }
    }

    private fun loadMore() {
        launchAndCollect(
            {
                viewModel.loadMoreList(startTime, if (type == 1) endTime else TimeUtils.currentTimeStamp(), orderType, dyAccount)
            }
        ) {
            onSuccess = {
                orderWindowAdapter.addAll(it.list)
                if (it.page_info?.total_page == viewModel.pageIndex) {
                    binding?.refreshWindowManageList?.finishLoadMoreWithNoMoreData()
                }
            }
            onEmpty = {
                binding?.refreshWindowManageList?.finishLoadMoreWithNoMoreData()
            }
            // finishLoadMore runs after the success and empty handlers, which may already have
            // marked the end of data.
            onComplete = {
                binding?.refreshWindowManageList?.finishLoadMore()
            }
        }
    }

    companion object Factory {
        /**
         * The type is kept in arguments under "type", where initData reads it back, so it survives
         * fragment re-creation.
         */
        fun instance(type: Int): OrderWindowListFragment {
            return OrderWindowListFragment().apply {
                val bundle = Bundle().apply {
                    putInt("type", type)
                }
                arguments = bundle
            }
        }
    }

}
