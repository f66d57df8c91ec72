/*
 * Wraps the order, shop, author and product statistics endpoints of ApiService as suspend
 * functions, and each one runs its request through the inherited executeHttp so the caller
 * receives an ApiResponse. Every method reads the same lazily created api instance, obtained from
 * AppApiClient on first use. Methods with page arguments fix the page size at 10, while detail
 * methods request page 1 with 100 rows. Methods taking a RequestBody forward the caller-built body
 * untouched.
 */
package com.selvarel.chanxuan.module.order.repository

import app.api.AppApiClient
import com.selvarel.chanxuan.utils.showToast
import api.ApiService
import com.selvarel.chanxuan.net.response.OrderAccountResponse
import com.selvarel.chanxuan.net.response.OrderAnalyseResponse
import com.selvarel.chanxuan.net.response.OrderDetailListResponse
import com.selvarel.chanxuan.net.response.OrderDetailResponse
import com.selvarel.chanxuan.net.response.OrderGoodsDetailResponse
import com.selvarel.chanxuan.net.response.OrderGroupResponse
import com.selvarel.chanxuan.net.response.OrderHeadResponse
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.net.response.OrderShopDetailResponse
import com.selvarel.chanxuan.net.response.OrderStatisticsResponse
import com.selvarel.chanxuan.net.response.OrderTeamResponse
import com.selvarel.chanxuan.net.response.OrderUserResponse
import com.selvarel.chanxuan.net.response.OrderWindowResponse
import com.selvarel.chanxuan.net.response.UserAuthorResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class OrderWindowRepository : BaseRepository() {
    /**
     * The Lazy is held in its own field so api can delegate to it; createApi therefore runs on the
     * first access to api rather than at construction, and the result is reused afterwards.
     */
    private val apiLazy = lazy { createApi() }
    private val api: ApiService by apiLazy

    /**
     * Error text from executeHttp is shown to the user as a toast, so this class
     * itself never throws for HTTP errors.
     */
    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    private fun createApi(): ApiService {
        // Reached only through apiLazy, so this property is read once per repository instance.
        return AppApiClient.jingxuanApi
    }

    /**订单概览*/
    suspend fun overview(start: String, end: String): ApiResponse<OrderHeadResponse> {
        // Dates are passed as strings here, whereas getList and getOstat take Long timestamps;
        // callers must format them to match each endpoint.
        return executeHttp { api.getOrderOverview(start, end) }
    }

    suspend fun getList(
        start: Long,
        end: Long,
        dateType: String,
        order: String,
        page: Int,
    ): ApiResponse<BasePageResponse<OrderWindowResponse>> {
        // The page size is fixed at 10 and callers choose only page, so changing this number
        // changes paging for every caller of getList.
        return executeHttp { api.getOrderOsq(start, end, dateType, order, page, 10) }
    }

    /**店铺分析-店铺*/
    suspend fun shopOutline(
        shopId: String,
        start: String,
        end: String,
        dateType: String,
        page: Int,
    ): ApiResponse<BasePageResponse<OrderDetailListResponse>> {
        return executeHttp { api.getShopOutline(shopId, start, end, dateType, page, 10) }
    }

    /**店铺分析-店铺详情*/
    suspend fun shopDetail(
        shopId: String,
        refresh: Boolean,
        start: String,
        end: String,
        dateType: String,
        type: String,
    ): ApiResponse<OrderShopDetailResponse> {
        // Requests page 1 with 100 rows in one call; no further pages are fetched, and refresh is
        // forwarded unchanged.
        return executeHttp { api.getShopDetail(shopId, refresh, start, end, dateType, type, 1, 100) }
    }

    /**店铺分析-店铺大盘*/
    suspend fun getOstat(
        start: Long,
        end: Long,
        dateType: String,
    ): ApiResponse<OrderStatisticsResponse> {
        return executeHttp { api.getOrderStatistics(start, end, dateType) }
    }

    /**订单明细*/
    suspend fun orderDetail(
        order: String,
        start: String,
        end: String,
        dateType: String,
        name: String,
        type: String,
        page: Int,
    ): ApiResponse<BasePageResponse<OrderDetailResponse>> {
        // The arguments are positional and most are Strings, so swapping for example start and end
        // would still compile; the order must follow getOrderDetail's parameters.
        return executeHttp {
            api.getOrderDetail(
                order,
                start,
                end,
                dateType,
                name,
                type,
                page,
                10
            )
        }
    }

    /**达人详情*/
    suspend fun authorDetail(extUid: String, refresh: Boolean, start: String, end: String, dateType: String, type: String) = executeHttp {
        // No return type is declared, so it is inferred from api.getAuthorOrderDetail through
        // executeHttp; changing that declaration changes this method's type for callers.
        api.getAuthorOrderDetail(extUid, refresh, start, end, dateType, type, 1, 100)
    }

    /**达人概览*/
    suspend fun authorOutline(
        extUid: String,
        start: String,
        end: String,
        dateType: String,
        page: Int,
    ) = executeHttp {
        // Same fixed page size of 10 as the other outline lists.
        api.getAuthorOutline(extUid, start, end, dateType, page, 10)
    }

    /**商品分析-商品大盘*/
    suspend fun productOutline(
        skuId: String,
        start: String,
        end: String,
        content: Boolean,
        type: String,
        page: Int,
    ): ApiResponse<BasePageResponse<OrderDetailListResponse>> {
        return executeHttp {
            // content is a Boolean here but a String in productDetail, so the two product calls
            // cannot share one value without conversion.
            api.getProductOutline(
                skuId,
                start,
                end,
                content,
                type,
                page,
                10
            )
        }
    }

    /**商品分析-商品详情*/
    suspend fun productDetail(
        skuId: String,
        start: String,
        end: String,
        content: String,
        type: String,
    ): ApiResponse<OrderGoodsDetailResponse> {
        return executeHttp {
            api.getProductOrderDetail(
                skuId,
                start,
                end,
                content,
                type,
                1,
                100
            )
        }
    }

    /**代运营组织用户列表*/
    suspend fun getUserDropList(map: RequestBody): ApiResponse<List<OrderUserResponse>> {
        // The body is neither built nor inspected here, so its content type and filter fields are
        // entirely the caller's responsibility.
        return executeHttp { api.getUserDropList(map) }
    }

    /**代运营组织分组列表*/
    suspend fun getGroupDropList(map: RequestBody): ApiResponse<List<OrderGroupResponse>> {
        return executeHttp { api.getGroupDropList(map) }
    }

    /*** 代运营组织账号列表*/
    suspend fun getAccountDropList(map: RequestBody): ApiResponse<List<OrderAccountResponse>> {
        return executeHttp { api.getAccountDropList(map) }
    }

    /*** 用户达人列表*/
    suspend fun userAuthorList(): ApiResponse<List<UserAuthorResponse>> {
        return executeHttp { api.getUserAuthorList() }
    }

    /*** 订单列表*/
    suspend fun getOrderList(map: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        // There is no page parameter, so any paging values must already be inside the body; the
        // team, author, product and shop lists below work the same way.
        return executeHttp { api.getOrderList(map) }
    }

    /*** 订单团队列表*/
    suspend fun getTeamUserList(map: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return executeHttp { api.getTeamUserList(map) }
    }

    /*** 订单团队概览*/
    suspend fun getOrderTeamOverview(map: RequestBody): ApiResponse<JsonObject> {
        // Returns an untyped JsonObject, so callers read fields by name and get no compile-time
        // check when the response shape changes.
        return executeHttp { api.getOrderTeamOverview(map) }
    }

    /*** 订单收入趋势*/
    suspend fun getOrderTeamRevenueAnalysis(map: RequestBody): ApiResponse<OrderAnalyseResponse> {
        return executeHttp { api.getOrderTeamRevenueAnalysis(map) }
    }

    /*** 订单达人列表*/
    suspend fun getOrderTeamAuthorList(map: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return executeHttp { api.getOrderTeamAuthorList(map) }
    }

    /**
     * 订单商品列表
     */
    suspend fun getOrderTeamProductList(map: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return executeHttp { api.getOrderTeamProductList(map) }
    }

    /**
     * 代运营列表
     */
    suspend fun getShopList(map: RequestBody): ApiResponse<BasePageResponse<OrderResponse>> {
        return executeHttp { api.getShopList(map) }
    }

    /**
     * 团队信息
     */
    suspend fun getTeamInfo(): ApiResponse<OrderTeamResponse> {
        // Takes no filter, so the result depends only on the session that AppApiClient sends the
        // request with.
        return executeHttp { api.getTeamInfo() }
    }
}
