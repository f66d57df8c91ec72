/*
 * Shows one tab of shared orders as a paged list filtered by a type number. newInstance stores the
 * type in the arguments, and initListener turns it into the filter on orderBean and starts the
 * first load. Pull-to-refresh and load-more go through the activity-scoped view model, and
 * collectRefresh and collectLoadMore route the results into the adapter and the refresh layout. An
 * "order_share_refresh" event reloads only the tab whose type matches, and each completed refresh
 * posts "order_share_refresh_finish".
 */
package com.selvarel.chanxuan.module.order.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentOrderShareListBinding
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.order.adapter.OrderShareAdapter
import com.selvarel.chanxuan.module.order.vm.OrderShareViewModel
import com.selvarel.chanxuan.net.bean.OrderBean
import com.selvarel.chanxuan.net.response.OrderShareResponse
import com.selvarel.network.ResultBuilder
import com.selvarel.network.entity.BasePageResponse

class OrderShareListFragment : BaseFragment<FragmentOrderShareListBinding>() {

    /**
     * Scoped to the activity, so all tabs share one view model with its dates and wallet; each tab
     * pages on from its own orderBean.page.
     */
    private val viewModel: OrderShareViewModel by activityViewModels()
    private val adapter: OrderShareAdapter by lazy { OrderShareAdapter() }
    /**
     * Holds this tab's filter (flow_point or is_entry) and its page counter, and is passed with
     * every request.
     */
    private var orderBean: OrderBean = OrderBean()
    private var currentType = 0 // 当前订单类型，由参数 type 传入
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderShareListBinding =
        FragmentOrderShareListBinding::inflate

    /**
     * Only wires the pull gestures; the first load is started from initListener instead.
     */
    override fun initData() {
        binding?.let {
            it.refresh.setOnRefreshListener {
                refresh()
            }
            it.refresh.setOnLoadMoreListener {
                loadMore()
            }
        }
    }

    override fun initListener() {
        // For example, type 4 sets only is_entry to 2, and any type outside 1 to 7 sets flow_point
        // to an empty string.
        arguments?.let { bundle ->
            currentType = bundle.getInt("type")
            if (currentType==1){
                orderBean.flow_point= "PAY_SUCC"
            }else if (currentType==2){
                orderBean.flow_point= "CONFIRM"
            }else if (currentType==3){
                orderBean.flow_point= "SETTLE"
            }else if (currentType==4){
                orderBean.is_entry=2
            }else if (currentType==5){
                orderBean.flow_point= "REFUND"
            }else if (currentType==6){
                orderBean.flow_point= "SETTLE_REFUND"//结算后退款
            }else if (currentType==7){
                orderBean.flow_point= "NOT_SETTLE"//未结算
            } else {
                orderBean.flow_point=""
            }
            // Runs only when arguments exist, so a fragment built without newInstance stays empty
            // until it is pulled or gets an event.
            refresh()
        }
    }

    override fun observeData() {
        FlowEventBus.obtainEventBus<Int>("order_share_refresh").register(this) { type ->
            onShareRefreshEvent(type)
        }
    }

    override fun initView() {
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            adapter.isEmptyViewEnable = true
            adapter.setEmptyViewLayout(requireContext(), R.layout.layout_empty)
        }
    }

    private fun refresh() {
        // When logged out, no request is made, so onComplete never runs and no finish event is
        // posted.
        if (!UserSession.isLoggedIn) {
            return
        }
        launchAndCollect({
            viewModel.reloadFirstPage(orderBean = orderBean)
        }) {
            collectRefresh(this)
        }
    }

    private fun loadMore() {
        launchAndCollect({
            // Copies this tab's page into the shared view model first, so paging continues from
            // this tab rather than whichever tab loaded last.
            viewModel.pageIndex = orderBean.page
            viewModel.loadNextPage(orderBean)
        }, { collectLoadMore(this) })
    }

    companion object {
        /**
         * position becomes the "type" argument that initListener reads.
         */
        fun newInstance(position: Int): OrderShareListFragment {
            val fragment = OrderShareListFragment()
            val args = Bundle()
            args.putInt("type", position)
            fragment.arguments = args
            return fragment
        }
    }

    private fun OrderShareListFragment.collectRefresh(it: ResultBuilder<BasePageResponse<OrderShareResponse>>) {
        it.onSuccess = { baseBean ->
            onRefreshSuccess(baseBean)
        }
        // An empty first page replaces the list with an empty one, which shows layout_empty.
        it.onEmpty = {
            onRefreshFailed()
        }
        // Stops the refresh spinner, then tells listeners on the bus that this reload has ended.
        it.onComplete = {
            binding?.refresh?.finishRefresh()
            notifyRefreshFinished()
        }
        it.onError = { error ->
            ignoreError(error)
        }
    }

    private fun OrderShareListFragment.collectLoadMore(it: ResultBuilder<BasePageResponse<OrderShareResponse>>) {
        // Appends the page. If page_info.total_page is 3 and orderBean.page is 3, the footer
        // switches to no-more-data, while a null page_info never matches.
        it.onSuccess = { baseBean ->
            adapter.addAll(baseBean.list)
            // 已加载到最后一页
            if (baseBean.page_info?.total_page == orderBean.page){
                binding?.refresh?.finishLoadMoreWithNoMoreData()
            }
        }
        it.onEmpty = {
            finishLoadMore()
        }
        // Despite its name, finishRefresh only ends the load-more footer animation.
        it.onComplete = {
            finishRefresh()
        }
    }

    private fun finishLoadMore() {
        binding?.refresh?.finishLoadMoreWithNoMoreData()
    }

    private fun onShareRefreshEvent(type: Int){
        // Events that carry another tab's type are ignored.
        if (currentType == type) {
            refresh()
        }
    }

    private fun onRefreshSuccess(
        baseBean: BasePageResponse<OrderShareResponse>
    ) {
        adapter.submitList(baseBean.list)
    }

    private fun notifyRefreshFinished() {
        FlowEventBus.obtainEventBus<Boolean>("order_share_refresh_finish").post(lifecycleScope,true)
    }

    /**
     * Errors are dropped here without changing the list.
     */
    private fun ignoreError(it: Throwable) {}

    private fun onRefreshFailed() {
        adapter.submitList(ArrayList<OrderShareResponse>())
        binding?.refresh?.finishRefresh()
    }

    private fun finishRefresh() {
        binding?.refresh?.finishLoadMore()
    }
}
