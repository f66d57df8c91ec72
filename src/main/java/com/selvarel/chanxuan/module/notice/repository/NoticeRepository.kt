package com.selvarel.chanxuan.module.notice.repository

import com.selvarel.network.ApiClient
import api.ApiService
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.net.response.NoticeResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import okhttp3.RequestBody

class NoticeRepository: BaseRepository() {
    private val api: ApiService by lazy {
        ApiClient.apiService
    }

    /**
     * Error text from BaseRepository is shown to the user as a toast.
     */
    override fun showErrorMessage(message: String) {
        App.showToast(message)
    }

    /**
     * Failures go through executeHttp, and this repository's showErrorMessage reports them as an
     * App toast.
     */
    suspend fun noticeDetail(requestBody: RequestBody): ApiResponse<NoticeResponse> {
        return executeHttp {
            api.getProductMonitorDetail(requestBody)
        }

    }

}
