/*
 * Wraps the app's account, authorization, wallet, score and reporting endpoints as suspend
 * functions for the mine module. Each function makes exactly one ApiService call inside the
 * inherited executeHttp block. All but the three report functions return the ApiResponse that
 * executeHttp yields. Those three discard it and return Unit. Every call goes through one shared
 * service instance, which is fetched from AppApiClient the first time any function runs.
 */
package com.selvarel.chanxuan.module.mine.repository

import app.api.ApiConfig
import api.ApiService
import app.api.AppApiClient
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.bean.DBReportBean
import com.selvarel.chanxuan.net.bean.NewReportBean
import com.selvarel.chanxuan.net.bean.PreferenceBean
import com.selvarel.chanxuan.net.bean.BehaviorReportBean
import com.selvarel.chanxuan.net.response.AccountResponse
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.AuthorSearchResponse
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.net.response.OfficerResponse
import com.selvarel.chanxuan.net.response.QrcodeResponse
import com.selvarel.chanxuan.net.response.RecommendResponse
import com.selvarel.chanxuan.net.response.TimeResponse
import com.selvarel.chanxuan.net.response.UserInfoResponse
import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class AccountRepository : BaseRepository() {
    /**
     * Lazy, so AppApiClient is not touched when the repository is constructed, only on the first
     * request. Kotlin's default lazy is synchronized, so concurrent first calls still see a single
     * instance.
     */
    private val apiService: ApiService by lazy { AppApiClient.jingxuanApi }

    /**
     * Passes the message text unchanged to showToast; this repository adds no formatting or
     * filtering of its own.
     */
    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    suspend fun searchAuthor(name: String): ApiResponse<List<AuthorSearchResponse>> {
        return executeHttp { apiService.searchAuthors(name) }
    }

    suspend fun checkAuthQrCode(id: String): ApiResponse<Boolean> {
        return executeHttp { apiService.checkDyOpen(id) }
    }

    suspend fun getAuthList(): ApiResponse<List<AuthAccountResponse>> {
        return executeHttp { apiService.getUserAuthors() }
    }

    /**
     * Paged variant of getAuthList: both refresh and cursor are forwarded as given, so the caller
     * keeps the cursor from the previous BasePageResponse and decides when to restart.
     */
    suspend fun getAuthListV2(
        refresh: Boolean,
        cursor: String
    ): ApiResponse<BasePageResponse<AuthAccountResponse>> {
        return executeHttp { apiService.getAuthListV2(refresh, cursor) }
    }

    /**
     * The request body is built by the caller and sent unchanged; this repository never inspects
     * or validates its fields.
     */
    suspend fun resetPassword(static: RequestBody): ApiResponse<String> {
        return executeHttp { apiService.resetPassword(static) }
    }

    suspend fun userInfo(): ApiResponse<UserInfoResponse> {
        return executeHttp { apiService.getUserInfo() }
    }

    suspend fun getAuthCallback(
        state: String,
        code: String
    ): ApiResponse<QrcodeResponse> {
        return executeHttp { apiService.handleAuthCallback(state, code) }
    }

    suspend fun setPassword(static: RequestBody): ApiResponse<String> {
        return executeHttp { apiService.initPassword(static) }
    }

    suspend fun getAuthQrCode(): ApiResponse<QrcodeResponse> {
        return executeHttp { apiService.connectDyOpen() }
    }

    /**
     * The analysis URL is rebuilt inside the block on every call rather than cached, and the same
     * path is used by reportDB. The response is dropped, so callers cannot tell whether the report
     * was accepted.
     */
    suspend fun reportAction(bean: NewReportBean) {
        executeHttp {
            val url = ApiConfig.buildAnalysisUrl("/v1/report")
            apiService.postNewReport(
                url,
                bean
            )
        }
    }

    /**
     * Unlike the other two report functions, this one passes no URL and relies on the endpoint
     * defined by submitReport itself; its response is also discarded.
     */
    suspend fun reportBehavior(bean: BehaviorReportBean) {
        executeHttp { apiService.submitReport(bean) }
    }

    suspend fun reportDB(bean: DBReportBean) {
        executeHttp {
            val url = ApiConfig.buildAnalysisUrl("/v1/report")
            apiService.postDbReport(
                url,
                bean
            )
        }
    }

    suspend fun temporarySave(bean: AuthorSearchResponse): ApiResponse<String> {
        return executeHttp { apiService.saveAuthorTemporarily(bean) }
    }

    suspend fun getRecentToolName(): ApiResponse<List<String>> {
        return executeHttp { apiService.getRecentToolNames() }
    }

    suspend fun saveRecentToolName(bean: RequestBody): ApiResponse<Any> {
        return executeHttp { apiService.saveRecentToolName(bean) }
    }

    suspend fun initPreference(bean: PreferenceBean): ApiResponse<String> {
        return executeHttp { apiService.initPreference(bean) }
    }

    suspend fun accountStatus(): ApiResponse<AccountResponse> {
        return executeHttp { apiService.getBindStatus() }
    }

    suspend fun recommend(id: String): ApiResponse<RecommendResponse> {
        return executeHttp { apiService.getRecommendation(id) }
    }

    suspend fun getAppScope(): ApiResponse<String> {
        return executeHttp { apiService.getAppScope() }
    }

    /**
     * The enabled flag travels with state to the callback, and the typed DyAuthResponse is
     * returned instead of a QrcodeResponse.
     */
    suspend fun appClientCallback(
        state: String,
        enabled: Boolean
    ): ApiResponse<DyAuthResponse> {
        return executeHttp { apiService.handleDyAuthCallback(state, enabled) }
    }

    suspend fun officer(): ApiResponse<OfficerResponse> {
        return executeHttp { apiService.getOfficer() }
    }

    suspend fun wallet(): ApiResponse<WalletResponse> {
        return executeHttp { apiService.getWalletTotalData() }
    }

    suspend fun walletList(): ApiResponse<List<WalletResponse>> {
        return executeHttp { apiService.getWalletList() }
    }

    /**
     * Both identifiers are required. authId is numeric while authorId is a string, matching how
     * deleteAuth declares them.
     */
    suspend fun deleteAuthAccount(
        authId: Int,
        authorId: String
    ): ApiResponse<String> {
        return executeHttp { apiService.deleteAuth(authId, authorId) }
    }

    /**
     * Per-item lookup, as opposed to wallet (aggregate totals) and walletList (all entries without
     * an id filter).
     */
    suspend fun walletInfo(id: String): ApiResponse<WalletResponse> {
        return executeHttp { apiService.getWalletInfo(id) }
    }

    /**
     * Returned as a raw JsonObject rather than a typed bean, so callers must read field names
     * themselves. A missing field surfaces only at read time.
     */
    suspend fun getScoreInfo(): ApiResponse<JsonObject> {
        return executeHttp { apiService.getScoreInfo() }
    }

    suspend fun waitingGetScore(): ApiResponse<JsonObject> {
        return executeHttp { apiService.getWaitingScore() }
    }

    suspend fun deleteTempAuthAccount(authorId: String): ApiResponse<String> {
        return executeHttp {
            // The body is assembled inside the executeHttp block from a one-entry map keyed
            // author_id. For example, authorId "42" is sent as a body with author_id mapped to
            // "42".
            val data = mapOf<String, String>("author_id" to authorId).toRequestBody()
            apiService.deleteTemporaryAuthor(data)
        }
    }

    suspend fun orderEstimatedTime(): ApiResponse<TimeResponse> {
        return executeHttp { apiService.getEstimatedTime() }
    }
}
