package com.selvarel.chanxuan.module.order.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.module.order.repository.OrderShareRepository
import com.selvarel.chanxuan.module.order.ui.dialog.ORDER_TIME_INTERVAL_DAY
import com.selvarel.chanxuan.net.bean.OrderBean
import com.selvarel.chanxuan.net.response.CommissionResponse
import com.selvarel.chanxuan.net.response.OrderShareResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.ApiSuccessResponse
import com.selvarel.network.entity.BasePageResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderShareViewModel : ViewModel() {
    private val repository: OrderShareRepository by lazy { createRepository() }
    /**
     * Holds the last commission result for collectors; loadCommission returns its result directly
     * and does not write to this flow.
     */
    private val commissionState = MutableStateFlow(ApiResponse<CommissionResponse>())
    val commissionFlow: StateFlow<ApiResponse<CommissionResponse>> = commissionState.asStateFlow()

    // 当前页码
    var pageIndex = 1

    // 头部筛选条件（ViewModel级别共享）
    var startTime: String = DateUtils.formatDayOffset(0)
    var endTime: String = DateUtils.formatDayOffset(0)
    var walletType: MutableLiveData<String> = MutableLiveData()

    // 创建具体的仓库实现
    private fun createRepository(): OrderShareRepository = OrderShareRepository()


    /**
     * A missing wallet type is sent as an empty string rather than null.
     */
    suspend fun loadCommission(): ApiResponse<CommissionResponse> {
        return repository.getStatistics(startTime, endTime, walletType.value ?: "")
    }

    /**
     * 加载下一页
     * @param orderBean 基础分页参数（page由ViewModel内部管理）
     */
    suspend fun loadNextPage(orderBean: OrderBean): ApiResponse<BasePageResponse<OrderShareResponse>> {
        // The page counter moves before the request is sent; a load that does not succeed moves
        // it (and orderBean.page, which the caller pages on from) back, so the next call asks for
        // the same page again.
        pageIndex++
        orderBean.page = pageIndex
        // An empty start time means no range was chosen; the query then falls back to
        // formatDayOffset(ORDER_TIME_INTERVAL_DAY) for the start and today's offset 0 for the end.
        orderBean.start_time = startTime.ifEmpty { DateUtils.formatDayOffset(ORDER_TIME_INTERVAL_DAY) }
        orderBean.end_time = endTime.ifEmpty { DateUtils.formatDayOffset(0) }
        orderBean.walletType = walletType.value ?: ""
        val response = repository.getShareOrder(orderBean)
        if (response !is ApiSuccessResponse) {
            pageIndex--
            orderBean.page = pageIndex
        }
        return response
    }

    /**
     * 重新加载第一页
     * @param orderBean 基础分页参数
     */
    suspend fun reloadFirstPage(orderBean: OrderBean): ApiResponse<BasePageResponse<OrderShareResponse>> {
        // Resetting pageIndex here restarts paging, so the next loadNextPage asks for page 2.
        pageIndex = 1
        orderBean.page = 1
        orderBean.start_time = startTime.ifEmpty { DateUtils.formatDayOffset(ORDER_TIME_INTERVAL_DAY) }
        orderBean.end_time = endTime.ifEmpty { DateUtils.formatDayOffset(0) }
        orderBean.walletType = walletType.value ?: ""
        return repository.getShareOrder(orderBean)
    }

}
