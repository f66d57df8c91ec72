package com.selvarel.chanxuan.module.material.repository

import com.selvarel.network.ApiClient
import app.api.ApiConfig
import api.ApiService
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.net.response.InspirationResponse
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.net.response.MaterialResponse
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class MaterialRepository : BaseRepository() {

    /**
     * Created on first use, so the client is not built until a request is made.
     */
    private val service: ApiService by lazy { createService() }

    private fun createService(): ApiService =
        ApiClient.getJingxuanApi()

    /**
     * Error messages from executeHttp are shown to the user as a toast.
     */
    override fun showErrorMessage(message: String) {
        App.showToast(message)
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
        service.getMaterialList(
            url = ApiConfig.buildZcUrl("/v1/material/list"),
            usePlat, pullSource, concept, platform, search, sort, page
        )
    }


    /**
     * 获取素材详情
     */
    suspend fun getMaterialDetail(
        source: Int,
        refId: Int
    ): ApiResponse<MaterialDetailResponse> = executeHttp {
        // Detail and video list use the auth path, unlike the plain list endpoint.
        service.getMaterialDetail(
            url = ApiConfig.buildZcUrl("/v1/auth/material/detail"),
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
        service.getMaterialVideoList(
            url = ApiConfig.buildZcUrl("/v1/auth/material/video/list"),
            source, page, refId
        )
    }

    /**
     * 获取灵感创意
     */
    suspend fun getInspiration(
        refId: String
    ): ApiResponse<InspirationResponse> = executeHttp {
        // This call and the subscribe and product intro calls pass no url, so their address comes
        // from the service method itself.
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
            // The report goes through the shared dynamic-URL post, with the body passed as given
            // by the caller.
            service.postDynamicUrl(
                url = ApiConfig.buildZcUrl("/v1/callback/material/video/action_report"),
                body
            )
        }

    /**
     * 获取商品介绍
     */
    suspend fun getProductDetail(productId: String): ApiResponse<String> = executeHttp {
        service.getProductIntro(productId)
    }
}
