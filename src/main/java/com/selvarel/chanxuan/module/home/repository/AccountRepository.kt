/*
 * Wraps the app's Retrofit ApiService calls for account authorization, QR-code login, wallet,
 * passwords, author search, preferences, user info and reporting, running each call inside the
 * base class's executeHttp block. The service is obtained lazily from RetrofitClient and shared by
 * every method. All methods suspend, and all except the two report methods return whatever
 * executeHttp returns. The onNeedLogin override hands its message to the app's account error
 * dialog.
 */
package com.selvarel.chanxuan.module.home.repository

import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.net.ApiService
import com.selvarel.chanxuan.net.RetrofitClient
import com.selvarel.chanxuan.net.UrlConfig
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
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import okhttp3.RequestBody

class AccountRepository : BaseRepository() {



    /**
     * Resolved once on first access and then reused by every call below, so constructing the
     * repository does not touch RetrofitClient.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.service
    }


    /**
     * Override of the base repository hook; the message is passed unchanged to the app-wide
     * account error dialog.
     */
    override fun onNeedLogin(message: String) {
        App.showAccountErrorDialog(message)
    }




    suspend fun getAuthList() = executeHttp {
        mService.getAuthList()
    }

    /**
     * Both arguments go straight to the service call with no defaults or validation here.
     */
    suspend fun getAuthListV2(all: Boolean, sortColumn: String) = executeHttp {

        mService.getAuthListV2(all, sortColumn)
    }

    suspend fun deleteAuthAccount(accessId: Int, authorId: String) = executeHttp {
        mService.deleteAuthAccount(accessId, authorId)
    }

    suspend fun deleteTempAuthAccount(authorId: String) = executeHttp {
        // The id is wrapped in a one-entry map under the "author_id" key and converted to a
        // request body, unlike deleteAuthAccount, which passes its ids as separate arguments.
        val requestBody = mapOf("author_id" to authorId).toRequestBody()
        mService.deleteTempAuthAccount(requestBody)
    }

    suspend fun getAuthQrCode() = executeHttp {
        mService.getAuthQrCode()
    }

    suspend fun checkAuthQrCode(state: String) = executeHttp {
        mService.checkAuthQrCode(state)
    }

    /**
     * A null state is forwarded as-is to the service.
     */
    suspend fun getAuthCallback(code: String, state: String?) = executeHttp {
        mService.getAuthCallback(code, state)
    }

    suspend fun wallet() = executeHttp {
        mService.wallet()
    }

    suspend fun accountStatus() = executeHttp {
        mService.accountStatus()
    }

    /**
     * The caller builds the request body, and it is passed through untouched, as in resetPassword.
     */
    suspend fun setPassword(body: RequestBody) = executeHttp {
        mService.setPassword(body)
    }

    suspend fun resetPassword(body: RequestBody) = executeHttp {
        mService.resetPassword(body)
    }

    suspend fun orderEstimatedTime() = executeHttp {
        mService.orderEstimatedTime()
    }
    suspend fun searchAuthor(keyword: String) = executeHttp {
        mService.searchAuthor(keyword)
    }
    /**
     * An author search result object is sent back as the request body.
     */
    suspend fun temporarySave(body: AuthorSearchResponse) = executeHttp {
        mService.temporarySave(body)
    }

    suspend fun recommend(authorId: String) = executeHttp {
        mService.recommend(authorId)
    }

    suspend fun initPreference(body: PreferenceBean) = executeHttp {
        mService.initPreference(body)
    }

    suspend fun officer() = executeHttp {
        mService.officer()
    }

    suspend fun userInfo() = executeHttp {
        mService.userInfo()
    }
    /**
     * Declared without a return value, so whatever executeHttp yields is discarded and callers
     * cannot read the server's response.
     */
    suspend fun reportAction(body: ReportBean) {

        executeHttp {
            // The report URL is built by UrlConfig.getReportUrl from the "/v1/report" path, not
            // taken from the service's fixed route like reportBehavior below.
            mService.report(UrlConfig.getReportUrl("/v1/report"), body)
        }
    }

    /**
     * As in reportAction, the result is dropped; this overload of report takes only the body.
     */
    suspend fun reportBehavior(body: BehaviorReportBean) {

        executeHttp {
            mService.report(body)
        }
    }
}
