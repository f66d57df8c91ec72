/*
 * Wraps two ApiService clients in suspend calls for the login flow: protocol, captcha, CAS config
 * and codes, WeChat login and binding, SMS, phone checks, version, password reset, QR status and
 * logout. CAS-prefixed endpoints go to secondaryApi and everything else to primaryApi, and each
 * client is fetched from AppApiClient only on first use. Failures are handled in two ways: most
 * methods go through executeHttp and return an ApiResponse, while the rest catch any Throwable,
 * log its message and return null. Error messages given to showErrorMessage are shown through
 * App.showAccountError.
 */
package com.selvarel.chanxuan.module.login.repository

import app.api.AppApiClient
import api.ApiService
import app.config.AppSettings
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.net.response.AuthorizeResponse
import com.selvarel.chanxuan.net.response.CaptchaImageResponse
import com.selvarel.chanxuan.net.response.CaptchaVerificationResultResponse
import com.selvarel.chanxuan.net.response.CasConfigResponse
import com.selvarel.chanxuan.net.response.CodeResponse
import com.selvarel.chanxuan.net.response.DirectionResponse
import com.selvarel.chanxuan.net.response.LoginResponse
import com.selvarel.chanxuan.net.response.PhoneStatusResponse
import com.selvarel.chanxuan.net.response.ProtocolResponse
import com.selvarel.chanxuan.net.response.VersionResponse
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody
import app.log.Logger

class LoginRepository : BaseRepository() {

    /**
     * The Lazy holders are kept as fields and the properties below delegate to them, so neither
     * client is read from AppApiClient until a request first needs it; default lazy is
     * synchronized, so concurrent first calls get one value.
     */
    private val primaryApiLazy = lazy { createPrimaryApi() }
    private val secondaryApiLazy = lazy { createSecondaryApi() }
    private val primaryApi by primaryApiLazy
    /**
     * Public, unlike primaryApi, so code outside the repository can call the CAS service directly.
     */
    val secondaryApi: ApiService by secondaryApiLazy

    companion object {
        private fun createPrimaryApi(): ApiService {
            return AppApiClient.jingxuanApi
        }

        private fun createSecondaryApi(): ApiService {
            return AppApiClient.casApi
        }
    }

    suspend fun startProtocol(): ApiResponse<ProtocolResponse> {
        return executeHttp {
            primaryApi.getStartProtocol()
        }
    }

    /**
     * Returns null on any failure, whether network, HTTP or parsing, so callers cannot tell why no
     * image came back.
     */
    suspend fun getCaptchaInfo(
        clientUid: String,
        domain: String,
        accessKeyId: String,
        sceneId: String
    ): CaptchaImageResponse? {
        return try {
            primaryApi.getCaptchaImage(
                clientUid,
                domain,
                accessKeyId,
                sceneId
            )
        } catch (exception: Throwable) {
            // An exception without a message is logged as an empty string, so its type and stack
            // are lost.
            Logger.log(exception.message ?: "")
            null
        }
    }

    suspend fun tokenUpdate(paramsForRequest: RequestBody): ApiResponse<String> {
        return executeHttp {
            primaryApi.updateDeviceToken(paramsForRequest)
        }
    }

    suspend fun bootComplete(): ApiResponse<String> {
        return executeHttp {
            primaryApi.bootComplete()
        }
    }

    /**
     * Returns null instead of an ApiResponse when the request fails.
     */
    suspend fun getCasConfig(): CasConfigResponse? {
        return try {
            // Debug builds request the CAS config of a separate app id
            val scope =
                if (AppSettings.runEnvironment == "debug") "10000" else "10009"
            secondaryApi.getCasConfig(scope)
        } catch (exception: Throwable) {
            Logger.log(exception.message ?: "")
            null
        }
    }

    suspend fun authorize(params: Map<String, Any>): AuthorizeResponse? {
        return try {
            // The map is converted inside the try, so a conversion failure also ends in null.
            secondaryApi.authorizeCas(params.toRequestBody())
        } catch (exception: Throwable) {
            Logger.log(exception.message ?: "")
            null
        }
    }

    suspend fun sendCode(params: Map<String, Any>): CodeResponse? {
        return try {
            secondaryApi.sendCasCode(params.toRequestBody())
        } catch (exception: Throwable) {
            Logger.log(exception.message ?: "")
            null
        }
    }

    /**
     * Yields the raw JsonObject, so the caller must read the fields itself; null means the call
     * threw.
     */
    suspend fun wechatCodeLogin(params: RequestBody): JsonObject? {
        return try {
            primaryApi.wechatCodeLogin(params)
        } catch (exception: Throwable) {
            Logger.log(exception.message ?: "")
            null
        }
    }

    suspend fun wechatBind(paramsForRequest: RequestBody): ApiResponse<String> {
        return executeHttp {
            primaryApi.bindWechat(paramsForRequest)
        }
    }

    suspend fun newSendCode(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            primaryApi.sendSms(params)
        }
    }

    /**
     * Posts the credentials to createCommonToken; unlike the nullable methods, failures come back
     * wrapped in the ApiResponse from executeHttp.
     */
    suspend fun login(paramsForRequest: RequestBody): ApiResponse<LoginResponse> {
        return executeHttp {
            primaryApi.createCommonToken(paramsForRequest)
        }
    }

    suspend fun oneClickLogin(params: RequestBody): ApiResponse<LoginResponse> {
        return executeHttp {
            primaryApi.oneClickLogin(params)
        }
    }

    /**
     * Also goes through executeHttp, so its failures return an ApiResponse rather than null.
     */
    suspend fun checkPhoneStatus(paramsForRequest: RequestBody): ApiResponse<PhoneStatusResponse> {
        return executeHttp {
            primaryApi.checkPhoneStatus(paramsForRequest)
        }
    }

    suspend fun bindWechatAndLogin(paramsForRequest: RequestBody): ApiResponse<LoginResponse> {
        return executeHttp {
            primaryApi.bindWechatAndLogin(paramsForRequest)
        }
    }

    /**
     * Callers choose only the list id and page index.
     */
    suspend fun topList(
        topId: String,
        pageIndex: Int
    ): ApiResponse<BasePageResponse<DirectionResponse>> {
        return executeHttp {
            // The third argument is fixed at 4 for every page, so changing it here changes every
            // caller.
            primaryApi.getDirectionTopList(topId, pageIndex, 4)
        }
    }

    suspend fun getVersion(): ApiResponse<VersionResponse> {
        return executeHttp {
            primaryApi.getVersion()
        }
    }

    suspend fun forgetPassword(params: RequestBody): ApiResponse<String> {
        return executeHttp {
            primaryApi.forgetPassword(params)
        }
    }

    /**
     * The state string and type code are forwarded unchanged; no check is made on either value
     * here.
     */
    suspend fun updateQrcodeStatus(state: String, type: Int): ApiResponse<String> {
        return executeHttp {
            primaryApi.updateQrcodeStatus(state, type)
        }
    }

    /**
     * The auth token goes as its own argument, separate from the body; any thrown error is logged
     * and gives null.
     */
    suspend fun verifyCaptcha(authToken: String, params: RequestBody): CaptchaVerificationResultResponse? {
        return try {
            primaryApi.verifyCaptcha(authToken, params)
        } catch (exception: Throwable) {
            Logger.log(exception.message ?: "")
            null
        }
    }

    suspend fun changePhone(paramsForRequest: RequestBody): ApiResponse<String> {
        return executeHttp {
            primaryApi.bindMobile(paramsForRequest)
        }
    }

    suspend fun logout(paramsForRequest: RequestBody): ApiResponse<String> {
        return executeHttp {
            primaryApi.logout(paramsForRequest)
        }
    }

    /**
     * Overrides the BaseRepository hook so that messages passed to it are shown through
     * App.showAccountError.
     */
    override fun showErrorMessage(message: String) {
        App.showAccountError(message)
    }
}
