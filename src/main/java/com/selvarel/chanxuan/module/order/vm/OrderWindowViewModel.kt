package com.selvarel.chanxuan.module.order.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.module.order.repository.OrderWindowRepository
import com.selvarel.chanxuan.net.response.OrderAccountResponse
import com.selvarel.chanxuan.net.response.OrderAnalyseResponse
import com.selvarel.chanxuan.net.response.OrderGroupResponse
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.net.response.OrderTeamResponse
import com.selvarel.chanxuan.net.response.OrderUserResponse
import com.selvarel.chanxuan.net.response.UserAuthorResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class OrderWindowViewModel : ViewModel() {
    private val repository: OrderWindowRepository by lazy { createRepository() }

    // 当前页码
    var pageIndex = 1

    // 头部筛选条件（ViewModel级别共享）
    var startTime: String = DateUtils.formatDayOffset(0)
    var endTime: String = DateUtils.formatDayOffset(0)

    // 创建具体的仓库实现
    private fun createRepository(): OrderWindowRepository = OrderWindowRepository()

    /**
     * Team and author lookups take no filter; the drop-down lists below take a prepared request
     * body.
     */
    suspend fun fetchTeam(): ApiResponse<OrderTeamResponse> = repository.getTeamInfo()

    suspend fun fetchAuthors(): ApiResponse<List<UserAuthorResponse>> = repository.getUserAuthorList()

    suspend fun fetchGroups(request: RequestBody): ApiResponse<List<OrderGroupResponse>> =
        repository.getGroupDropList(request)

    suspend fun fetchUsers(request: RequestBody): ApiResponse<List<OrderUserResponse>> =
        repository.getUserDropList(request)

    suspend fun fetchAccounts(request: RequestBody): ApiResponse<List<OrderAccountResponse>> =
        repository.getAccountDropList(request)

    /**
     * The overview comes back as a raw JsonObject, so callers read its fields by key.
     */
    suspend fun fetchOrderStats(body: RequestBody): ApiResponse<JsonObject> {
        return repository.getOrderTeamOverview(body)
    }

    suspend fun fetchOrderAnalysis(body: RequestBody): ApiResponse<OrderAnalyseResponse> {
        return repository.getOrderTeamRevenueAnalysis(body)
    }

    suspend fun fetchOrders(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getOrderList(body)
    }

    /**
     * Each fetch method hands the body to a repository call whose name differs from its own; the
     * mapping is one to one and adds no processing.
     */
    suspend fun fetchOrderSummaries(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getOrderTeamAuthorList(body)
    }

    /**
     * Requests the team product list; the name does not match the repository call it makes.
     */
    suspend fun fetchRefundOrders(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getOrderTeamProductList(body)
    }

    /**
     * Requests the shop list, although the method is named for order details.
     */
    suspend fun fetchOrderDetails(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getShopList(body)
    }

    /**
     * Requests the team user list, although the method is named for an export.
     */
    suspend fun fetchOrderExport(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getTeamUserList(body)
    }
}
