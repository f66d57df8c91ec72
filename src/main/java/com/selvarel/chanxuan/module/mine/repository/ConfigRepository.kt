/*
 * Wraps the app's network calls for the mine module's configuration, promotion, authorisation and
 * verification screens. Most methods forward their arguments to the matching ApiService call
 * inside executeHttp and return its ApiResponse. checkSystemUpgrade and getImageThemeColor instead
 * use runCatching and fall back to null or "" on any exception. Messages passed to
 * showErrorMessage go only to Logger.
 */
package com.selvarel.chanxuan.module.mine.repository

import app.api.AppApiClient
import api.ApiService
import app.log.Logger
import com.selvarel.chanxuan.net.response.ActivityCenterResponse
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.BlastConfigResponse
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.net.response.MainMiniResponse
import com.selvarel.chanxuan.net.response.PromotionResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class ConfigRepository : BaseRepository() {
    /**
     * The service is resolved from AppApiClient on first use, and every method then shares that
     * one instance.
     */
    private val apiService: ApiService by lazy { AppApiClient.jingxuanApi }

    /**
     * This class only logs the message and shows nothing to the user.
     */
    override fun showErrorMessage(message: String) {
        Logger.error(message)
    }

    /**
     * The type is passed through unchanged to choose the activity list (first page of 10).
     */
    suspend fun activityCenter(type: Int): ApiResponse<BasePageResponse<ActivityCenterResponse>> =
        executeHttp {
            apiService.getActivityCenter(type, 1, 10)
        }

    suspend fun addPromotion(body: RequestBody): ApiResponse<String> =
        executeHttp {
            apiService.addDoukePromotion(body)
        }

    /**
     * This skips executeHttp: any exception thrown by the request is swallowed and yields null, so
     * a failed call looks the same as a null reply.
     */
    suspend fun checkSystemUpgrade(): JsonObject? = runCatching {
        apiService.getSystemUpgrade()
    }.getOrNull()

    suspend fun checkWxCode(body: RequestBody): ApiResponse<JsonObject> =
        executeHttp {
            apiService.checkSearchForbidden(body)
        }

    suspend fun editDouKeAuth(body: RequestBody): ApiResponse<String> =
        executeHttp {
            apiService.editDoukeEmpower(body)
        }

    suspend fun editPromotion(body: RequestBody): ApiResponse<String> =
        executeHttp {
            apiService.editDoukePromotion(body)
        }

    suspend fun getAppletMyBanners(): ApiResponse<List<BannerResponse>> =
        executeHttp {
            apiService.getAppletBanners()
        }

    suspend fun getBlastConfig(): ApiResponse<BlastConfigResponse> =
        executeHttp {
            apiService.getBlastConfig()
        }

    suspend fun getConfig(): ApiResponse<JsonObject> =
        executeHttp {
            apiService.getSwitchConfig()
        }

    suspend fun getDouKeAuthList(): ApiResponse<BasePageResponse<DouKeAuthResponse>> =
        executeHttp {
            // Only page 1 with up to 100 entries is requested, so any entries past the hundredth
            // are not loaded.
            apiService.getDoukeEmpowerList("", 1, 100)
        }

    // Both the request and reading the "RGB" field are guarded.
    suspend fun getImageThemeColor(url: String): String = runCatching {
        // A failed request returns "" without reading the body.
        apiService.fetchUrlJson(url)
    }.mapCatching { it.get("RGB").asString }.getOrDefault("")

    suspend fun getPromotionList(type: String): ApiResponse<BasePageResponse<PromotionResponse>> =
        executeHttp {
            // The type is passed through unchanged, and, as with the authorisation list, only page
            // 1 with up to 100 entries is fetched.
            apiService.getPromotionList(type, 1, 100)
        }

    suspend fun getQrcode(): ApiResponse<JsonObject> =
        executeHttp {
            apiService.getSearchForbiddenQrcode()
        }

    suspend fun hasSubscribe(): ApiResponse<JsonObject> =
        executeHttp {
            apiService.hasBlastSubscribe()
        }

    suspend fun mainMini(): ApiResponse<BasePageResponse<MainMiniResponse>> =
        executeHttp {
            apiService.getMainMini()
        }

    suspend fun setBlastConfig(response: BlastConfigResponse): ApiResponse<String> =
        executeHttp {
            // The whole BlastConfigResponse object is sent as the request, so the same type is
            // used for reading and saving.
            apiService.createBlast(response)
        }

    suspend fun setConfig(body: RequestBody): ApiResponse<JsonObject> =
        executeHttp {
            apiService.setSwitchConfig(body)
        }

    suspend fun setDouKeAuthDefault(authId: String): ApiResponse<String> =
        executeHttp {
            // The authId is forwarded unchanged to the call that marks that authorisation as the
            // default.
            apiService.getDefaultDoukeEmpower(authId)
        }

    suspend fun userFaceVerify(): ApiResponse<JsonObject> =
        executeHttp {
            apiService.verifyDoukeFace()
        }

    suspend fun verifyByWxCode(body: RequestBody): ApiResponse<JsonObject> =
        executeHttp {
            apiService.verifySearchForbiddenByWxCode(body)
        }
}
