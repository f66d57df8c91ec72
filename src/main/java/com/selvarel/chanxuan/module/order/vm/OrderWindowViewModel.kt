/*
 * Holds the filters and paging state for the order screens and forwards each request to one
 * OrderWindowRepository, which is created lazily on first use. Most fetch methods pass the
 * repository's ApiResponse straight back to the caller. getOstat and getUserAuthorList instead
 * emit into replay-1 shared flows. The detail calls read startTime, endTime, searchKeyword and
 * sortField at call time, so a screen must set them before calling. refreshList and loadMoreList
 * share pageIndex, so a refresh has to come before paging onward.
 */
package com.selvarel.chanxuan.module.order.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.module.order.repository.OrderWindowRepository
import com.selvarel.chanxuan.net.response.OrderAccountResponse
import com.selvarel.chanxuan.net.response.OrderAnalyseResponse
import com.selvarel.chanxuan.net.response.OrderDetailResponse
import com.selvarel.chanxuan.net.response.OrderGoodsDetailResponse
import com.selvarel.chanxuan.net.response.OrderGroupResponse
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.net.response.OrderShopDetailResponse
import com.selvarel.chanxuan.net.response.OrderStatisticsResponse
import com.selvarel.chanxuan.net.response.OrderTeamResponse
import com.selvarel.chanxuan.net.response.OrderUserResponse
import com.selvarel.chanxuan.net.response.OrderWindowResponse
import com.selvarel.chanxuan.net.response.UserAuthorResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.RequestBody

class OrderWindowViewModel : ViewModel() {
    private val repository: OrderWindowRepository by lazy { createRepository() }

    // 当前页码
    var pageIndex = 1

    // 头部筛选条件（ViewModel级别共享）
    var startTime: String = DateUtils.formatDayOffset(0)
    /**
     * Like startTime, it starts at formatDayOffset(0). The detail calls pass both to the
     * repository as they are, with no fallback for an empty value.
     */
    var endTime: String = DateUtils.formatDayOffset(0)

    // 明细筛选条件（订单明细、店铺/商品/账号明细共用）
    var searchKeyword: String = ""
    /**
     * Empty by default. shopDetail, productDetail and authorDetail send it as it stands;
     * orderDetail does not use it.
     */
    var sortField: String = ""
    // 明细维度：0 账号，1 商品，2 店铺
    var orderType: Int = 0

    /**
     * The statistics and author list are kept for collectors (replay 1), so a screen that starts
     * collecting after the request still gets the last result.
     */
    private val statisticsState = MutableSharedFlow<ApiResponse<OrderStatisticsResponse>>(replay = 1)
    /**
     * Exposed read-only, so only getOstat emits into it.
     */
    val statistics: SharedFlow<ApiResponse<OrderStatisticsResponse>> = statisticsState.asSharedFlow()
    private val userAuthorState = MutableSharedFlow<ApiResponse<List<UserAuthorResponse>>>(replay = 1)
    /**
     * Fed by getUserAuthorList. fetchAuthors makes the same repository call but returns the result
     * directly instead of emitting it.
     */
    val userAuthorList: SharedFlow<ApiResponse<List<UserAuthorResponse>>> = userAuthorState.asSharedFlow()

    // 创建具体的仓库实现
    private fun createRepository(): OrderWindowRepository = OrderWindowRepository()

    suspend fun fetchTeam(): ApiResponse<OrderTeamResponse> = repository.getTeamInfo()

    suspend fun fetchAuthors(): ApiResponse<List<UserAuthorResponse>> = repository.userAuthorList()

    suspend fun fetchGroups(request: RequestBody): ApiResponse<List<OrderGroupResponse>> =
        repository.getGroupDropList(request)

    suspend fun fetchUsers(request: RequestBody): ApiResponse<List<OrderUserResponse>> =
        repository.getUserDropList(request)

    suspend fun fetchAccounts(request: RequestBody): ApiResponse<List<OrderAccountResponse>> =
        repository.getAccountDropList(request)

    suspend fun fetchOrderStats(body: RequestBody): ApiResponse<JsonObject> {
        return repository.getOrderTeamOverview(body)
    }

    suspend fun fetchOrderAnalysis(body: RequestBody): ApiResponse<OrderAnalyseResponse> {
        return repository.getOrderTeamRevenueAnalysis(body)
    }

    suspend fun fetchOrders(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getOrderList(body)
    }

    suspend fun fetchOrderSummaries(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getOrderTeamAuthorList(body)
    }

    suspend fun fetchRefundOrders(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getOrderTeamProductList(body)
    }

    suspend fun fetchOrderDetails(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getShopList(body)
    }

    suspend fun fetchOrderExport(body: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return repository.getTeamUserList(body)
    }

    /** 订单统计（start/end 为秒级时间戳），结果发到 statistics */
    suspend fun getOstat(start: Long, end: Long, dyAccount: String) {
        // Whatever comes back, success or not, becomes the replayed value and replaces the
        // previous one.
        statisticsState.emit(repository.getOstat(start, end, dyAccount))
    }

    /** 用户达人列表，结果发到 userAuthorList */
    suspend fun getUserAuthorList() {
        userAuthorState.emit(repository.userAuthorList())
    }

    /** 橱窗订单第一页；pageIndex 回到 1 */
    suspend fun refreshList(start: Long, end: Long, orderType: String, dyAccount: String): ApiResponse<BasePageResponse<OrderWindowResponse>> {
        // Inside this method orderType is the String parameter, which shadows the Int field of the
        // same name. Resetting to 1 here means the next loadMoreList asks for page 2.
        pageIndex = 1
        return repository.getList(start, end, orderType, dyAccount, pageIndex)
    }

    /** 橱窗订单下一页；页码在请求前前移 */
    suspend fun loadMoreList(start: Long, end: Long, orderType: String, dyAccount: String): ApiResponse<BasePageResponse<OrderWindowResponse>> {
        // The counter moves before the request. For example, after refreshList sets it to 1, the
        // first call sends page 2 and the next sends page 3.
        pageIndex++
        return repository.getList(start, end, orderType, dyAccount, pageIndex)
    }

    /**
     * 订单明细：id 为达人 openid，status 为订单状态（flow_point），时间与关键词取自本 ViewModel。
     * The repository's parameters follow the endpoint order: author_openid, flow_point,
     * begin_time, end_time, product_id, word, page.
     */
    suspend fun orderDetail(id: String, productId: String, status: String, page: Int): ApiResponse<BasePageResponse<OrderDetailResponse>> {
        // Arguments follow the repository's order, so status goes before the time range and
        // productId after it. page comes from the caller, not from pageIndex.
        return repository.orderDetail(id, status, startTime, endTime, productId, searchKeyword, page)
    }

    /** 店铺详情（isAuthor 为 true 时按达人汇总） */
    suspend fun shopDetail(id: String, isAuthor: Boolean): ApiResponse<OrderShopDetailResponse> {
        // isAuthor is forwarded unchanged; the keyword and sort come from this ViewModel's shared
        // filter state.
        return repository.shopDetail(id, isAuthor, startTime, endTime, searchKeyword, sortField)
    }

    /** 商品详情 */
    suspend fun productDetail(id: String): ApiResponse<OrderGoodsDetailResponse> {
        return repository.productDetail(id, startTime, endTime, searchKeyword, sortField)
    }

    /** 达人（账号）详情（isShop 为 true 时按店铺汇总） */
    suspend fun authorDetail(id: String, isShop: Boolean) =
        repository.authorDetail(id, isShop, startTime, endTime, searchKeyword, sortField)
}
