/*
 * Gives screens suspend access to account, wallet, authorization and reporting calls, all served
 * by one `AccountRepository` that is created the first time it is used. Most methods just return
 * the repository's `ApiResponse` to the caller. `accountStatus`, `checkAuthQrCode`, `getAuthList`
 * and `getAuthListV2` return nothing and instead write their result into a private
 * `MutableStateFlow`, which the UI reads through a read-only `StateFlow`. Nothing here launches a
 * coroutine, so callers must run every method from their own scope. Each flow holds an empty
 * `ApiResponse()` until its loader has finished at least once.
 */
package com.selvarel.chanxuan.module.mine.vm

import androidx.lifecycle.ViewModel
import app.config.AppSettings
import com.selvarel.chanxuan.module.mine.repository.AccountRepository
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.DBReportBean
import com.selvarel.chanxuan.net.bean.Event
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.NewAttributes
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
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.RequestBody

class AccountViewModel : ViewModel() {

    /**
     * `by lazy` delays building the repository until the first call, and the default lazy mode is
     * synchronized, so concurrent first calls still share one instance.
     */
    private val repository by lazy { createRepository() }

    /**
     * A `StateFlow` skips a new value that equals the current one, so a repeated equal response
     * may not reach collectors again.
     */
    private val authListMutable = MutableStateFlow(ApiResponse<List<AuthAccountResponse>>())
    val authListFlow = authListMutable.asStateFlow()

    /**
     * Holds the latest getAuthListV2 page; each call overwrites the previous page rather than
     * appending.
     */
    private val authPageMutable = MutableStateFlow(ApiResponse<BasePageResponse<AuthAccountResponse>>())
    val authPageFlow = authPageMutable.asStateFlow()

    /**
     * Only `accountStatus` writes this flow, so `accountFlow` stays at the empty default until
     * that call returns.
     */
    private val accountMutable = MutableStateFlow(ApiResponse<AccountResponse>())
    val accountFlow = accountMutable.asStateFlow()

    /**
     * Only `checkAuthQrCode` writes this flow, and each call replaces the previous Boolean result.
     */
    private val boolResultMutable = MutableStateFlow(ApiResponse<Boolean>())
    val boolResultFlow = boolResultMutable.asStateFlow()

    /**
     * Each ViewModel instance gets its own repository, so nothing here shares repository state
     * across screens.
     */
    private fun createRepository() = AccountRepository()

    /**
     * 抖音应用Key回调
     * @param clientKey String
     */
    suspend fun appClientCallback(
        clientKey: String,
        isTiktok:Boolean=false,
    ): ApiResponse<DyAuthResponse> = repository.appClientCallback(clientKey,isTiktok)

    /**
     * 重置密码
     * @param body RequestBody
     */
    suspend fun resetPassword(
        body: RequestBody,
    ): ApiResponse<String> = repository.resetPassword(body)

    /**
     * 保存最常用工具
     * @param body RequestBody
     */
    suspend fun saveRecentToolName(
        body: RequestBody,
    ): ApiResponse<Any> = repository.saveRecentToolName(body)

    /**
     * 搜索作者
     * @param query String
     */
    suspend fun searchAuthor(
        query: String,
    ): ApiResponse<List<AuthorSearchResponse>> = repository.searchAuthor(query)

    /**
     * 设置密码
     * @param body RequestBody
     */
    suspend fun setPassword(
        body: RequestBody,
    ): ApiResponse<String> = repository.setPassword(body)

    /**
     * 临时保存
     * @param body AuthorSearchResponse
     */
    suspend fun temporarySave(
        body: AuthorSearchResponse,
    ): ApiResponse<String> = repository.temporarySave(body)

    /**
     * 获取用户信息
     */
    suspend fun userInfo(): ApiResponse<UserInfoResponse> = repository.userInfo()

    /**
     * The `JsonObject` comes back unparsed, so the caller has to know which fields to read.
     */
    suspend fun waitingGetScore(): ApiResponse<JsonObject> = repository.waitingGetScore()

    /**
     * 钱包
     */
    suspend fun wallet(): ApiResponse<WalletResponse> = repository.wallet()

    suspend fun walletList(): ApiResponse<List<WalletResponse>> = repository.walletList()

    /**
     * @param id String
     */
    suspend fun walletInfo(
        id:String,
    ): ApiResponse<WalletResponse> = repository.walletInfo(id)

    /**
     * 用户状态(充值/余额)
     */
    suspend fun accountStatus() {
        // The result is published instead of returned, and if two calls overlap, whichever
        // finishes last sets the value.
        accountMutable.value = repository.accountStatus()
    }

    /**
     * 授权二维码
     * @param code String
     */
    suspend fun checkAuthQrCode(code: String) {
        // Collectors of `boolResultFlow` see the check result, not a return value from this
        // method.
        boolResultMutable.value = repository.checkAuthQrCode(code)
    }

    /**
     * 删除授权账号
     * @param id Int
     * @param type String
     */
    suspend fun updateAccount(id: Int, type: String): ApiResponse<String> = repository.deleteAuthAccount(id,type)

    /**
     * 删除授权账号
     * @param token String
     */
    suspend fun deleteAuth(token: String) = repository.deleteTempAuthAccount(token)

    /**
     * 授权列表
     */
    suspend fun getAuthList() {
        // Assigning the whole response replaces the previous list, so a failed call also
        // overwrites a list that loaded earlier.
        authListMutable.value = repository.getAuthList()
    }

    /**
     * 授权列表V2
     * @param useCache Boolean
     * @param authType String
     */
    suspend fun getAuthListV2(
        useCache:Boolean=true,
        authType:String= "auth_type"
    ) {
        // With the defaults, the call passes `useCache = true` and the literal "auth_type"
        // straight to the repository.
        authPageMutable.value = repository.getAuthListV2(useCache,authType)
    }

    /**
     * 获取app授权的token
     */
    suspend fun fetchAuthToken(): ApiResponse<String> = repository.getAppScope()

    /**
     * 授权二维码
     * @param authType String
     * @param code String
     */
    suspend fun getAuthQrCode(
        authType: String,
        code: String
    ): ApiResponse<QrcodeResponse> = repository.getAuthCallback(authType,code)

    /**
     * 授权二维码
     */
    suspend fun getQrCode(): ApiResponse<QrcodeResponse> = repository.getAuthQrCode()

    /**
     * 获取最常用工具
     */
    suspend fun getAuthTypes(): ApiResponse<List<String>> = repository.getRecentToolName()

    /**
     * This delegates to `getScoreInfo` and returns its raw `JsonObject`.
     */
    suspend fun getAuthInfoJson(): ApiResponse<JsonObject> = repository.getScoreInfo()

    /**
     * @param body PreferenceBean
     */
    suspend fun savePreference(
        body: PreferenceBean,
    ): ApiResponse<String> = repository.initPreference(body)

    suspend fun getOfficer(): ApiResponse<OfficerResponse> = repository.officer()

    /**
     * This delegates to `orderEstimatedTime`, and the caller receives that response as a
     * `TimeResponse`.
     */
    suspend fun getServerTime(): ApiResponse<TimeResponse> = repository.orderEstimatedTime()

    /**
     * 是否推荐用户
     * @param qrCode String
     */
    suspend fun getRecommend(qrCode: String): ApiResponse<RecommendResponse> = repository.recommend(qrCode)

    /**
     * 事件上报
     * @param eventList List<EventList>
     */
    suspend fun reportEvents(
        eventList: List<EventList>,
    ) {
        // `AppSettings.channelId` is read again on every report, so a changed channel id applies
        // to the next report.
        val channelJson = JsonObject().apply {
            addProperty("channel_id", AppSettings.channelId)
        }
        // The payload nests as `NewReportBean(NewAttributes(Event(eventList), channelJson))`, and
        // an empty `eventList` is still wrapped and sent.
        val attrs = NewAttributes(Event(eventList), channelJson)
        // The repository's result is dropped, so the caller cannot tell whether the report
        // succeeded.
        repository.reportAction(NewReportBean(attrs))
    }

    /**
     * 行为上报
     * @param attributes DBAttributes
     */
    suspend fun reportDbAttributes(
        attributes: DBAttributes,
    ) {
        // The attributes are wrapped in a `DBReportBean`, and any response is discarded.
        repository.reportDB(DBReportBean(attributes))
    }

    suspend fun reportBehavior(
        body: BehaviorReportBean,
    ) {
        // The body is sent unchanged, and nothing is returned to the caller.
        repository.reportBehavior(body)
    }
}
