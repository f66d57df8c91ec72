/*
 * Wraps MaterialRepository for the material screens as suspend calls that hand back the
 * repository's ApiResponse unchanged. The only state is currentPage, which refreshPage and
 * loadPage share: refreshPage sets it to 1 and requests that page, and loadPage moves it forward
 * one page and steps it back if the request does not succeed. Because currentPage starts at 1, a
 * loadPage before any refreshPage asks for page 2. Every other method forwards its arguments to a
 * single repository call.
 */
package com.selvarel.chanxuan.module.material.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.material.repository.MaterialRepository
import com.selvarel.chanxuan.net.response.InspirationResponse
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.net.response.MaterialResponse
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.ApiSuccessResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

/**
 * 素材列表、详情、视频/图片素材与创意灵感
 */
class MaterialViewModel : ViewModel() {

    /**
     * Created on the first call that needs it, then kept for the life of the ViewModel.
     */
    private val repository by lazy { MaterialRepository() }

    /**
     * The page last requested; callers compare it with page_info.total_page to tell the last page.
     */
    var currentPage = 1
        private set

    /**
     * 刷新素材列表（第一页）
     */
    suspend fun refreshPage(
        sourceType: String,
        goodsValue: String,
        materialValue: String,
        sortValue: String,
        sortType: String,
        searchWord: String = "",
    ): ApiResponse<BasePageResponse<MaterialResponse>> {
        // Reset before the request, so a refresh after several loads asks for page 1. It stays 1
        // even if this request fails.
        currentPage = 1
        return repository.getMaterialList(sourceType, goodsValue, materialValue, sortValue, sortType, searchWord, currentPage)
    }

    /**
     * 加载下一页；请求未成功时页码退回，下次仍加载同一页
     */
    suspend fun loadPage(
        sourceType: String,
        goodsValue: String,
        materialValue: String,
        sortValue: String,
        sortType: String,
        searchWord: String = "",
    ): ApiResponse<BasePageResponse<MaterialResponse>> {
        // Advanced before the request, so the page asked for is the new value: 3 becomes 4 and
        // page 4 is requested.
        currentPage++
        val response = repository.getMaterialList(sourceType, goodsValue, materialValue, sortValue, sortType, searchWord, currentPage)
        // Any response that is not ApiSuccessResponse rolls the page back (4 to 3), so the next
        // loadPage asks for page 4 again. A successful but empty page keeps the advanced number.
        if (response !is ApiSuccessResponse) {
            currentPage--
        }
        // The failed response is still returned, so the caller decides how to show the error.
        return response
    }

    /**
     * 素材详情
     */
    suspend fun getDetail(tgId: Int, materialType: Int): ApiResponse<MaterialDetailResponse> =
        repository.getMaterialDetail(tgId, materialType)

    /**
     * 订阅 / 取消订阅（app_status 1 订阅，2 取消）
     */
    suspend fun subscribe(body: RequestBody): ApiResponse<String> = repository.setSubscribe(body)

    /**
     * 某个标签下的视频或图片素材
     */
    suspend fun getMaterialVideoList(
        materialId: String,
        tagId: String,
        materialType: String
    ): ApiResponse<BasePageResponse<MaterialVideoResponse>> =
        repository.getMaterialVideoList(materialId, tagId, materialType)

    /**
     * 上报素材行为（查看 3、下载 1）
     */
    suspend fun setVideoAction(body: RequestBody): ApiResponse<JsonObject> = repository.setVideoAction(body)

    /**
     * 创意灵感
     */
    suspend fun getCreativeInspiration(productId: String): ApiResponse<InspirationResponse> =
        repository.getInspiration(productId)

    /**
     * 商品介绍（卖点），返回加密的 JSON 字符串
     */
    suspend fun getProductDetail(productId: String): ApiResponse<String> = repository.getProductDetail(productId)
}
