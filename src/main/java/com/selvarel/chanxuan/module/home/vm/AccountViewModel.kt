/*
 * Gives screens one entry point to account-related requests made through AccountRepository, all as
 * suspend functions that the caller runs in its own coroutine. Four of them (auth list, paged auth
 * list, account status and QR authorization state) store their result in a private
 * MutableStateFlow exposed read-only, so observers always see the latest response. The rest hand
 * the ApiResponse straight back to the caller and keep nothing, except the two reporting calls,
 * which discard it.
 */
package com.selvarel.chanxuan.module.home.vm

import androidx.lifecycle.ViewModel

import com.selvarel.chanxuan.module.home.repository.AccountRepository
import com.selvarel.chanxuan.net.bean.Attributes
import com.selvarel.chanxuan.net.bean.PreferenceBean
import com.selvarel.chanxuan.net.bean.ReportBean
import com.selvarel.chanxuan.net.bean.BehaviorReportBean
import com.selvarel.chanxuan.net.response.AccountResponse
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.AuthorSearchResponse
import com.selvarel.chanxuan.net.response.OfficerResponse
import com.selvarel.chanxuan.net.response.QrcodeResponse
import com.selvarel.chanxuan.net.response.RecommendResponse
import com.selvarel.chanxuan.net.response.TimeResponse
import com.selvarel.chanxuan.net.response.UserInfoResponse
import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.RequestBody

class AccountViewModel : ViewModel() {
    /**
     * Built on first use, so a ViewModel whose methods are never called creates no repository.
     */
    private val repository by lazy { AccountRepository() }

    /**
     * Starts as an empty ApiResponse, so collectors receive this placeholder before the first
     * getAuthList call completes.
     */
    private val _authList = MutableStateFlow(ApiResponse<List<AuthAccountResponse>>())
    val authList = _authList.asStateFlow()

    /**
     * Paged counterpart of authList, filled only by getAuthListV2; the two flows are independent,
     * so a screen must collect the one matching the call it makes.
     */
    private val _authList2 = MutableStateFlow(ApiResponse<BasePageResponse<AuthAccountResponse>>())
    val authList2 = _authList2.asStateFlow()

    private val _account = MutableStateFlow(ApiResponse<AccountResponse>())
    val account = _account.asStateFlow()

    /**
     * Holds the latest QR authorization answer; because StateFlow skips a value equal to the
     * current one, repeated checks with an unchanged answer do not notify collectors again.
     */
    private val _authState = MutableStateFlow(ApiResponse<Boolean>())
    val authState = _authState.asStateFlow()

    //拉取授权账号列表
    suspend fun getAuthList() {
        val result = repository.getAuthList()
        _authList.value = result
    }

    /**
     * With no arguments it requests all accounts sorted by "auth_type"; each result replaces
     * authList2 rather than merging with an earlier one.
     */
    suspend fun getAuthListV2(
        all: Boolean = true,
        sortColumn: String = "auth_type"
    ) {
        val result = repository.getAuthListV2(all, sortColumn)
        _authList2.value = result
    }

    //解除授权账号
    suspend fun deleteAuthAccount(accessId: Int, authorId: String): ApiResponse<String> {
        return repository.deleteAuthAccount(accessId, authorId)
    }

    suspend fun deleteTempAuthAccount(authorId: String): ApiResponse<String> {
        return repository.deleteTempAuthAccount(authorId)
    }

    //获取授权二维码
    suspend fun getAuthQrCode(): ApiResponse<QrcodeResponse> {
        return repository.getAuthQrCode()
    }

    //查询二维码授权状态
    suspend fun checkAuthQrCode(state: String) {
        // Nothing is returned; the answer for this state reaches callers only through authState,
        // overwriting the previous check.
        val result = repository.checkAuthQrCode(state)
        _authState.value = result
    }

    //达人授权回调
    suspend fun getAuthCallback(code: String, state: String): ApiResponse<QrcodeResponse> {
        return repository.getAuthCallback(code, state)
    }

    //获取余额
    suspend fun wallet(): ApiResponse<WalletResponse> {
        return repository.wallet()
    }

    //获取账号信息
    suspend fun accountStatus() {
        // Result goes to the account flow instead of being returned, so every observer of account
        // sees the refresh.
        val result = repository.accountStatus()
        _account.value = result
    }

    //设置密码
    suspend fun setPassword(body: RequestBody): ApiResponse<String> {
        return repository.setPassword(body)
    }

    //拉取预计下一单时间
    suspend fun orderEstimatedTime(): ApiResponse<TimeResponse> {
        return repository.orderEstimatedTime()
    }

    //搜索达人
    suspend fun searchAuthor(keyword: String): ApiResponse<List<AuthorSearchResponse>> {
        return repository.searchAuthor(keyword)
    }

    //暂存达人
    suspend fun temporarySave(body: AuthorSearchResponse): ApiResponse<String> {
        return repository.temporarySave(body)
    }

    //拉取推介信息
    suspend fun recommend(authorId: String): ApiResponse<RecommendResponse> {
        return repository.recommend(authorId)
    }

    //列表偏好初始化选择
    suspend fun initPreference(body: PreferenceBean): ApiResponse<String> {
        return repository.initPreference(body)
    }

    suspend fun officer(): ApiResponse<OfficerResponse> {
        return repository.officer()
    }

    //打点
    suspend fun reportAction(attributes: Attributes) {
        // Wraps the attributes in a ReportBean before sending and ignores whatever the repository
        // returns.
        repository.reportAction(ReportBean(attributes))
    }

    //打点
    suspend fun reportBehavior(reportBean: BehaviorReportBean) {
        repository.reportBehavior(reportBean)
    }

    //重置密码
    suspend fun resetPassword(body: RequestBody) : ApiResponse<String> {
        return repository.resetPassword(body)
    }

    //获取用户信息
    suspend fun userInfo(): ApiResponse<UserInfoResponse>{
        return repository.userInfo()
    }
}
