/*
 * Fetches product monitor detail through the jingxuanApi client, which is created on first use,
 * runs the call inside the inherited executeHttp, and shows error messages passed to
 * showErrorMessage as toasts.
 */
package com.selvarel.chanxuan.module.notice.repository

import app.api.AppApiClient
import api.ApiService
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.response.NoticeResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import okhttp3.RequestBody

class NoticeRepository: BaseRepository() {
    private val api: ApiService by lazy {
        AppApiClient.jingxuanApi
    }

    override fun showErrorMessage(msg: String) {
        msg.showToast()
    }

    /**
     * Suspends, so it must be called from a coroutine; the request body is passed on unchanged.
     */
    suspend fun noticeDetail(requestBody: RequestBody): ApiResponse<NoticeResponse> {
        return executeHttp {
            api.getProductMonitorDetail(requestBody)
        }

    }

}
