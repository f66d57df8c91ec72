/*
 * Gives the home module's window screens access to the backend. Each suspend method hands its
 * argument to one ApiService endpoint inside BaseRepository's executeHttp and returns that
 * ApiResponse. Error messages passed to showErrorMessage appear as toasts.
 */
package com.selvarel.chanxuan.module.home.repository

import app.api.AppApiClient
import api.ApiService
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.MergeListBean
import com.selvarel.chanxuan.net.bean.WindowBean
import com.selvarel.chanxuan.net.response.AddWindowResponse
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.net.response.ChangeListResponse
import com.selvarel.chanxuan.net.response.MergeListResponse
import com.selvarel.chanxuan.net.response.TotalIncCommissionResponse
import com.selvarel.chanxuan.net.response.WindowResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import okhttp3.RequestBody

class WindowRepository : BaseRepository() {


    /**
     * The service is resolved on first use and then reused for every request made through this
     * repository instance.
     */
    private val apiService: ApiService by lazy {
        createService()
    }

    private fun getService() = apiService

    companion object {
        /**
         * It lives in the companion object and reads no instance state, so the lazy delegate can
         * call it during initialisation.
         */
        private fun createService(): ApiService {
            return AppApiClient.jingxuanApi
        }
    }


    /**
     * Error text passed here is only shown as a toast; nothing else is done with it.
     */
    override fun showErrorMessage(message: String) {
        message.showToast()
    }

    suspend fun totalIncCommission(body: RequestBody): ApiResponse<TotalIncCommissionResponse> {
        return executeHttp { getService().getTotalIncCommission(body) }
    }

    /**
     * 橱窗列表
     */
    suspend fun getWindowList(bean: WindowBean): ApiResponse<BasePageResponse<WindowResponse>> {
        // These eight WindowBean fields are passed by position, so their order must match
        // getStoreList's parameter order.
        return executeHttp {
            getService().getStoreList(
                bean.page,
                bean.page_size,
                bean.access_id,
                bean.category,
                bean.search_str,
                bean.is_replaceable,
                bean.sort_column,
                bean.order_column
            )
        }
    }

    /**
     * 账号列表 出发合并列表 自定义选择列表
     */
    suspend fun mergeList(bean: MergeListBean): ApiResponse<MergeListResponse> {
        // Unlike getWindowList, the whole MergeListBean is sent as one argument rather than
        // unpacked field by field.
        return executeHttp { getService().mergeStoreList(bean) }
    }

    /**
     * 橱窗新增
     */
    suspend fun addWindowWithAuthor(bean: AddWindowBean): ApiResponse<AddWindowResponse> {
        return executeHttp { getService().addMoreStoreWithAuthorV2(bean) }
    }

    /**
     * 橱窗新增
     */
    suspend fun addMoreStoreWithMoreAuthor(body: RequestBody): ApiResponse<AddWindowResponse> {
        // The caller builds the RequestBody; this method and the RequestBody-based ones below pass
        // it on without reading it.
        return executeHttp { getService().addMoreStoreWithMoreAuthorV3(body) }
    }

    /**
     * 橱窗商品置顶
     */
    suspend fun setWindowGoodsTop(body: RequestBody): ApiResponse<List<String>> {
        return executeHttp { getService().setStoreTop(body) }
    }

    /**
     * 删除橱窗商品
     */
    suspend fun deleteWindowGoods(body: RequestBody): ApiResponse<Any> {
        return executeHttp { getService().deleteStore(body) }
    }

    /**
     * 橱窗文案改写接口
     */
    suspend fun getChangeList(body: RequestBody): ApiResponse<ChangeListResponse> {
        return executeHttp { getService().getStoreChangeList(body) }
    }

    /**
     * 橱窗录入可供选择作者列表
     */
    suspend fun getAuthorList(): ApiResponse<BasePageResponse<AuthorListResponse>> {
        // No page or filter arguments are sent, even though the result is typed as a paged
        // response.
        return executeHttp { getService().getChangeListAuthors() }
    }

    /**
     * 添加橱窗商品
     */
    suspend fun addRecStoreGoods(body: RequestBody): ApiResponse<Any> {
        return executeHttp { getService().addRecommendedStoreGoods(body) }
    }
}
