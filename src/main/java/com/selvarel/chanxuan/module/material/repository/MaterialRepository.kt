/*
 * Wraps the material endpoints of the API service in suspend calls, and each call runs through the
 * base class's executeHttp so it comes back as an ApiResponse. The service is created lazily from
 * AppApiClient.jingxuanApi on first use, and every method shares it. The list, detail, video list
 * and action report calls pass a URL built by ApiConfig.buildZcUrl from a path. The inspiration,
 * subscribe and product intro calls go to service methods without a built URL. Error text from the
 * base class is shown through showToast.
 */
package com.selvarel.chanxuan.module.material.repository

import app.api.ApiConfig
import app.api.AppApiClient
import api.ApiService
import com.selvarel.chanxuan.net.response.InspirationResponse
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.net.response.MaterialResponse
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.selvarel.chanxuan.utils.showToast
import com.google.gson.JsonObject
import okhttp3.RequestBody

class MaterialRepository : BaseRepository() {

    /**
     * Created once on first access; Kotlin's by lazy is synchronized by default, so concurrent
     * first calls still get one instance.
     */
    private val service: ApiService by lazy { createService() }

    private fun createService(): ApiService =
        AppApiClient.jingxuanApi

    /**
     * Hook from BaseRepository for error text; here the message is passed to showToast.
     */
    override fun showErrorMessage(msg: String) {
        msg.showToast()
    }

    /**
     * 获取素材列表
     */
    suspend fun getMaterialList(
        usePlat: String,
        pullSource: String,
        concept: String,
        platform: String,
        search: String,
        sort: String,
        page: Int
    ): ApiResponse<BasePageResponse<MaterialResponse>> = executeHttp {
        // The list endpoint is built through buildZcUrl, and the arguments are passed in this
        // fixed positional order after url, so it must match the service method's parameter order.
        // Pages hold 10 materials.
        service.getMaterialList(
            ApiConfig.buildZcUrl("/v1/material/list"),
            usePlat, pullSource, concept, platform, search, sort, page, 10
        )
    }


    /**
     * 获取素材详情
     */
    suspend fun getMaterialDetail(
        source: Int,
        refId: Int
    ): ApiResponse<MaterialDetailResponse> = executeHttp {
        // source and refId are sent as Int here, while the video list takes its values as String.
        service.getMaterialDetail(
            ApiConfig.buildZcUrl("/v1/auth/material/detail"),
            source, refId
        )
    }


    /**
     * 获取素材视频列表
     */
    suspend fun getMaterialVideoList(
        source: String,
        page: String,
        refId: String
    ): ApiResponse<BasePageResponse<MaterialVideoResponse>> = executeHttp {
        // One request holds the whole tag: page 1 of 50 items.
        service.getMaterialVideoList(
            ApiConfig.buildZcUrl("/v1/auth/material/video/list"),
            source, page, refId, 1, 50
        )
    }

    /**
     * 获取灵感创意
     */
    suspend fun getInspiration(
        refId: String
    ): ApiResponse<InspirationResponse> = executeHttp {
        // Only the refId is passed; this call builds no URL.
        service.getMaterialInspiration(refId)
    }

    /**
     * 订阅
     */
    suspend fun setSubscribe(body: RequestBody): ApiResponse<String> =
        executeHttp { service.subscribeOriginMaterial(body) }


    /**
     * 上报视频素材行为
     */
    suspend fun setVideoAction(body: RequestBody): ApiResponse<JsonObject> =
        executeHttp {
            // Posts the behavior report body to the built action_report URL and keeps the reply as
            // a raw JsonObject instead of a typed response.
            service.postDynamicUrl(
                ApiConfig.buildZcUrl("/v1/callback/material/video/action_report"),
                body
            )
        }

    /**
     * 获取商品介绍
     */
    suspend fun getProductDetail(productId: String): ApiResponse<String> = executeHttp {
        // Takes only the product id and returns the intro as a String.
        service.getProductIntro(productId)
    }
}
