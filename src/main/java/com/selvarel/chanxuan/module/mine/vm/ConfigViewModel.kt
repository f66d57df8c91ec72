/*
 * Gives screens suspend access to promotion, banner, blast-settings and other config calls, all
 * served by one lazily created `ConfigRepository`. Most methods return the repository response
 * unchanged. `getDouKeAuthList` and `getPromotionList` instead publish their page into a private
 * `MutableStateFlow` that the UI reads as a read-only `StateFlow`. `getConfigJson` returns a
 * nullable `JsonObject` instead of an `ApiResponse`. `getImageAverageHue` appends
 * "?x-oss-process=image/average-hue" to the given URL before handing it to the repository. Callers
 * supply the coroutine scope, since nothing here launches one.
 */
package com.selvarel.chanxuan.module.mine.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.mine.repository.ConfigRepository
import com.selvarel.chanxuan.net.response.ActivityCenterResponse
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.BlastConfigResponse
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.net.response.MainMiniResponse
import com.selvarel.chanxuan.net.response.PromotionResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.RequestBody

class ConfigViewModel : ViewModel() {

    /**
     * The repository is built on first use, and the default synchronized `lazy` keeps it to one
     * instance.
     */
    private val repository by lazy { createRepository() }

    /**
     * Both page flows start as an empty `ApiResponse()`, so the UI must tolerate missing data
     * until the first load.
     */
    private val doukeAuthMutable = MutableStateFlow<ApiResponse<BasePageResponse<DouKeAuthResponse>>>(ApiResponse())
    val doukeAuthFlow = doukeAuthMutable.asStateFlow()

    /**
     * Only `getPromotionList` writes this flow, and each call replaces the previous page instead
     * of appending to it.
     */
    private val promotionMutable = MutableStateFlow<ApiResponse<BasePageResponse<PromotionResponse>>>(ApiResponse())
    val promotionFlow = promotionMutable.asStateFlow()

    /**
     * 创建数据处理对象
     * @return ConfigRepository
     */
    private fun createRepository() = ConfigRepository()

    /**
     * 加入推广
     * @param body RequestBody
     * @return ApiResponse<String>
     */
    suspend fun getConfigText(
        body: RequestBody,
    ): ApiResponse<String> = repository.addPromotion(body)

    /**
     * 动态配置字典
     * @return JsonObject
     */
    suspend fun getConfigJson() : JsonObject? = repository.checkSystemUpgrade()

    /**
     * 审核小程序
     * @param body RequestBody
     * @return ApiResponse<JsonObject>
     */
    suspend fun postConfigJson(
        body: RequestBody,
    ): ApiResponse<JsonObject> = repository.checkWxCode(body)

    /**
     * @param body RequestBody
     * @return ApiResponse<String>
     */
    suspend fun postConfigText(body: RequestBody) : ApiResponse<String> = repository.editDouKeAuth(body)

    /**
     * 推广有效时间
     * @param body RequestBody
     * @return ApiResponse<String>
     */
    suspend fun postConfigUpdate(body: RequestBody) : ApiResponse<String> = repository.editPromotion(body)

    /**
     * @param id Int
     */
    suspend fun getActivityCenter(id: Int) : ApiResponse<BasePageResponse<ActivityCenterResponse>> = repository.activityCenter(id)

    /**
     * The banners arrive as a plain list, without the paging wrapper used by the two flows.
     */
    suspend fun getBanners() : ApiResponse<List<BannerResponse>> = repository.getAppletMyBanners()

    suspend fun getBlastConfig() : ApiResponse<BlastConfigResponse> = repository.getBlastConfig()

    /**
     * The caller gets the config as a raw `JsonObject` and must read the keys itself.
     */
    suspend fun getAppConfig() : ApiResponse<JsonObject> = repository.getConfig()

    suspend fun getDouKeAuthList() {
        // Each call overwrites the page in `doukeAuthFlow`, and an error response replaces data
        // that loaded earlier.
        doukeAuthMutable.value = repository.getDouKeAuthList()
    }

    /**
     * 获取图片平均色调(OSS图片处理参数)
     * @param imageUrl String
     */
    suspend fun getImageAverageHue(imageUrl:String):String = repository.getImageThemeColor(imageUrl+"?x-oss-process=image/average-hue")

    /**
     * The result comes back in a `BasePageResponse`, but this call takes no paging arguments.
     */
    suspend fun getMainMiniList() : ApiResponse<BasePageResponse<MainMiniResponse>> = repository.mainMini()

    suspend fun getPromotionList(mobile: String){
        // `mobile` is passed to the repository unchanged, and the response is published rather
        // than returned.
        promotionMutable.value = repository.getPromotionList(mobile)
    }

    /**
     * This delegates to `getQrcode` and returns its raw `JsonObject`.
     */
    suspend fun getSettingsJson() : ApiResponse<JsonObject> = repository.getQrcode()

    /**
     * This delegates to `userFaceVerify`, and its result is returned as an untyped `JsonObject`.
     */
    suspend fun getDeviceConfig() : ApiResponse<JsonObject> = repository.userFaceVerify()

    /**
     * This delegates to `hasSubscribe`, and the caller parses the returned `JsonObject`.
     */
    suspend fun getVersionConfig() : ApiResponse<JsonObject> = repository.hasSubscribe()

    /**
     * @param body BlastConfigResponse
     */
    suspend fun saveBlastConfig(body: BlastConfigResponse) : ApiResponse<String> = repository.setBlastConfig(body)

    /**
     * @param body RequestBody
     */
    suspend fun postLogConfig(body: RequestBody) = repository.setConfig(body)

    /**
     * @param body String
     */
    suspend fun getConfigByKey(body: String) = repository.setDouKeAuthDefault(body)

    /**
     * @param body RequestBody
     * @return ApiResponse<JsonObject>
     */
    suspend fun postUploadConfig(body: RequestBody) : ApiResponse<JsonObject> = repository.verifyByWxCode(body)
}
