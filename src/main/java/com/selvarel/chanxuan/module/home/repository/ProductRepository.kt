/*
 * Wraps one remote API service for home-screen product features: product lists and rankings,
 * banners, product details, preference categories and authors, product monitoring, favourites and
 * batch copy. Each suspend method runs exactly one ApiService call inside executeHttp, inherited
 * from BaseRepository, and returns the ApiResponse that executeHttp yields. The service comes from
 * the lazy api field, which is filled on first use with AppApiClient.jingxuanApi through the
 * companion factory. All calls on one instance then reuse it. Some methods turn a bean into a
 * request map with toMap or append a fixed number before calling, while others pass a caller-built
 * RequestBody straight through.
 */
package com.selvarel.chanxuan.module.home.repository

import app.api.AppApiClient
import api.ApiService
import com.selvarel.chanxuan.net.bean.HotProductBean
import com.selvarel.chanxuan.net.bean.SelectProductBean
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.BatchCopyResponse
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.chanxuan.net.response.IndexResponse
import com.selvarel.chanxuan.net.response.NewIndexResponse
import com.selvarel.chanxuan.net.response.PreferenceAuthorResponse
import com.selvarel.chanxuan.net.response.PreferenceProductResponse
import com.selvarel.chanxuan.net.response.PreferenceResponse
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.net.response.RecentStatsResponse
import com.selvarel.chanxuan.utils.toMap
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class ProductRepository : BaseRepository() {
    /**
     * Resolved only on first access, so building the repository does not touch AppApiClient. Later
     * requests on the same instance reuse this one service.
     */
    private val api: ApiService by lazy { createApiService() }

    companion object {
        /**
         * Lives in the companion so the lazy initializer needs no instance state; it just returns
         * AppApiClient.jingxuanApi.
         */
        private fun createApiService(): ApiService {
            return AppApiClient.jingxuanApi
        }
    }

    /**
     * Every request method goes through this accessor, so the first request is what triggers the
     * lazy initialisation of api.
     */
    private fun getApiService(): ApiService {
        return api
    }

    /**
     * Empty override: any message passed here is ignored, and this repository displays nothing
     * itself.
     */
    override fun showErrorMessage(message: String) {
    }

    // 获取首页商品
    suspend fun getSelectProductList(bean: SelectProductBean): ApiResponse<String> {
        // Flattens the bean into a map with toMap, keyed by SelectProductBean's class, and calls
        // getHomeGoodsPageStrings. The map overload below calls getHomeGoodsPage instead.
        return executeHttp {
            getApiService().getHomeGoodsPageStrings(toMap(SelectProductBean::class.java, bean))
        }
    }

    // 获取首页商品
    suspend fun getSelectProductList(
        bean: Map<String, Any?>
    ): ApiResponse<String> {
        // The caller's map is sent unchanged, so its keys and any null values are the caller's
        // responsibility.
        return executeHttp {
            getApiService().getHomeGoodsPage(bean)
        }
    }

    suspend fun getWelfareGoods(
        activityId: String,
        promoCode: String,
        pageNum: Int = 1
    ): ApiResponse<BasePageResponse<ProductResponse>> {
        return executeHttp {
            // Page size is fixed at 10 and pageNum defaults to 1, so getWelfareGoods(a, p) sends
            // (a, p, 1, 10).
            getApiService().getWelfareGoodsForMiniProgram(activityId, promoCode, pageNum, 10)
        }
    }

    suspend fun goodsPageByBanner(
        activityId: String,
        promoCode: String,
        pageNum: String,
        pageNo: Int = 1
    ): ApiResponse<BasePageResponse<ProductResponse>> {
        // pageNum is a String forwarded third, and pageNo is the Int defaulting to 1, followed by
        // a fixed 6. For example, goodsPageByBanner(a, p, n) sends (a, p, n, 1, 6).
        return executeHttp {
            getApiService().getBannerGoodsPage(
                activityId,
                promoCode,
                pageNum,
                pageNo,
                6
            )
        }
    }

    // 获取广告位信息
    suspend fun getBannerInfo(bannerId: String): ApiResponse<BannerResponse> {
        return executeHttp {
            getApiService().getBannerInfo(bannerId)
        }
    }

    // 获取商品详情
    suspend fun getDetail(
        voucherId: String,
    ): ApiResponse<JsonObject> {
        return executeHttp {
            // The detail comes back as a raw JsonObject, so callers parse individual fields
            // themselves.
            getApiService().getProductDetail(voucherId)
        }
    }

    suspend fun getGoodsRankPage(bean: HotProductBean): ApiResponse<String> {
        return executeHttp {
            // Takes the same bean as getHotProductList but calls getProductRank and returns a
            // String. getHotProductList calls getProductRankGsr and returns a typed page of
            // ProductResponse.
            getApiService().getProductRank(toMap(HotProductBean::class.java, bean))
        }
    }

    suspend fun getPromoteSummary(
        pid: String, pageSize: Int
    ): ApiResponse<String> {
        return executeHttp {
            getApiService().getPromoteSummary(pid, pageSize)
        }
    }

    suspend fun monitor(req: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // monitor and cancelMonitor both forward a caller-built RequestBody and declare no
            // typed payload, hence ApiResponse<Any>.
            getApiService().startProductMonitor(req)
        }
    }

    suspend fun cancelMonitor(req: RequestBody): ApiResponse<Any> {
        return executeHttp {
            getApiService().cancelProductMonitor(req)
        }
    }

    suspend fun getHotProductList(bean: HotProductBean): ApiResponse<BasePageResponse<ProductResponse>> {
        return executeHttp {
            getApiService().getProductRankGsr(toMap(HotProductBean::class.java, bean))
        }
    }

    // 消费偏好分类列表
    suspend fun categoryList(): ApiResponse<MutableList<Map<String, Any>>> {
        return executeHttp {
            // The result is untyped: a mutable list of string-keyed maps, with no bean conversion
            // here.
            getApiService().getPreferenceCategoryList()
        }
    }

    suspend fun authorUpdate(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            getApiService().updatePreferenceAuthor(req)
        }
    }

    // 消费偏好保存
    suspend fun saveCategory(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            getApiService().savePreferenceCategory(req)
        }
    }


    suspend fun deleteCategory(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            // Separate from preferenceDelete, which calls markCategoryDeleted. This method calls
            // deletePreferenceCategory.
            getApiService().deletePreferenceCategory(req)
        }
    }

    // 消费偏好保存
    suspend fun batchSave(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            // Same RequestBody-in, String-out shape as saveCategory, but it calls
            // batchSavePreferenceCategory.
            getApiService().batchSavePreferenceCategory(req)
        }
    }

    // 消费偏好详情
    suspend fun getPreferenceProduct(
        categoryId: Int,
        shopType: Int,
        goodsType: Int,
        goodsId: Int,
        queryWords: String,
        pageSize: Int
    ): ApiResponse<PreferenceProductResponse> {
        return executeHttp {
            // The six arguments are forwarded in declaration order with a constant 10 appended, so
            // pageSize = 20 sends (…, 20, 10).
            getApiService().getPreferenceProductList(
                categoryId,
                shopType,
                goodsType,
                goodsId,
                queryWords,
                pageSize,
                10
            )
        }
    }

    // 类目
    suspend fun getProductCategory(): ApiResponse<List<CategoryResponse>> {
        return executeHttp {
            getApiService().getCategoryQcl4()
        }
    }

    suspend fun newuc(req: RequestBody): ApiResponse<JsonObject> {
        return executeHttp {
            getApiService().postNewUc(req)
        }
    }

    // 新首页
    suspend fun newIndex(): ApiResponse<NewIndexResponse> {
        return executeHttp {
            // newIndex and index call different endpoints and return different response types,
            // NewIndexResponse and IndexResponse.
            getApiService().getNewIndex()
        }
    }

    suspend fun index(): ApiResponse<IndexResponse> {
        return executeHttp {
            getApiService().getHomeIndex()
        }
    }

    suspend fun preferenceSave(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            // Calls savePreferenceV2 with a RequestBody. savePreference below sends a
            // PreferenceResponse object instead.
            getApiService().savePreferenceV2(req)
        }
    }

    suspend fun preferenceDelete(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            getApiService().markCategoryDeleted(req)
        }
    }

    suspend fun updateWeight(
        req: RequestBody
    ): ApiResponse<String> {
        return executeHttp {
            getApiService().updateCategoryWeight(req)
        }
    }

    suspend fun preferenceAuthor(): ApiResponse<List<PreferenceAuthorResponse>> {
        return executeHttp {
            getApiService().getPreferenceAuthorList()
        }
    }

    suspend fun recentStats(
    ): ApiResponse<RecentStatsResponse> {
        return executeHttp {
            getApiService().getRecentStats()
        }
    }

    suspend fun savePreference(
        response: PreferenceResponse
    ): ApiResponse<String> {
        return executeHttp {
            // The PreferenceResponse is handed to the service as is, so how it is serialised
            // depends on the ApiService declaration.
            getApiService().savePreference(response)
        }
    }

    suspend fun getCategoryPreference(): ApiResponse<List<String>> {
        return executeHttp {
            getApiService().getCategoryQcl5()
        }
    }

    suspend fun addFavProduct(goodsId: String): ApiResponse<String> {
        return executeHttp {
            // addFavProduct and delFavProduct both identify the product only by goodsId.
            getApiService().addFavProduct(goodsId)
        }
    }

    suspend fun delFavProduct(goodsId: String): ApiResponse<String> {
        return executeHttp {
            getApiService().removeFavProductById(goodsId)
        }
    }

    suspend fun getFavProductList(
        first: Int,
        second: String,
        current: Int,
        size: Int
    ): ApiResponse<BasePageResponse<FavProductResponse>> {
        return executeHttp {
            // All four parameters are forwarded in order with a constant 10 appended. For example,
            // getFavProductList(1, "x", 2, 20) sends (1, "x", 2, 20, 10).
            getApiService().getFavProductList(
                first,
                second,
                current,
                size,
                10
            )
        }
    }

    suspend fun batchCopy(
        req: RequestBody
    ): ApiResponse<BatchCopyResponse> {

        return executeHttp { getApiService().batchCopy(req) }
    }

    suspend fun batchInfo(
        req: RequestBody
    ): ApiResponse<BasePageResponse<JsonObject>> {

        // Returns a page of raw JsonObject items rather than a typed bean, so each entry is parsed
        // by the caller.
        return executeHttp { getApiService().getFavBatchInfo(req) }
    }
}
