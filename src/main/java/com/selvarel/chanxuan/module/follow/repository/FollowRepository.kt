/*
 * Groups the follow module's author-feed calls: author lists, dynamic reports, hot products,
 * hot-product details and blast settings. Each suspend method runs exactly one call on the lazily
 * obtained service inside executeHttp and returns its ApiResponse unchanged, and failures reported
 * by executeHttp are shown as a toast through showErrorMessage.
 */
package com.selvarel.chanxuan.module.follow.repository

import app.api.AppApiClient
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.response.AuthorReportResponse
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class FollowRepository : BaseRepository() {
    /**
     * Obtained from AppApiClient only when the first request runs, then shared by all methods of
     * this instance.
     */
    private val service by lazy {
        AppApiClient.jingxuanApi
    }

    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    suspend fun hotProductDetailMap(id: String): ApiResponse<JsonObject> {
        return executeHttp { service.getHotProductDetailMap(id) }
    }

    suspend fun authorList(): ApiResponse<BasePageResponse<AuthorResponse>> {
        return executeHttp { service.getAuthorList() }
    }

    suspend fun defaultAuthorList(): ApiResponse<BasePageResponse<AuthorResponse>> {
        return executeHttp { service.getDefaultAuthorList() }
    }

    suspend fun authorDynamicReport(
        requestId: String,
        startDate: String,
        endDate: String
    ): ApiResponse<MutableList<AuthorReportResponse>> {
        // Both dates are forwarded as plain strings; no format or ordering check happens here.
        return executeHttp { service.getAuthorDynamicReport(requestId, startDate, endDate) }
    }

    suspend fun authorHotProduct(requestId: String): ApiResponse<JsonObject> {
        // The second argument is always 2, so callers choose only requestId; the payload is an
        // untyped JsonObject.
        return executeHttp { service.getAuthorHotProduct(requestId, 2) }
    }

    suspend fun blastSetting(body: RequestBody): ApiResponse<String> {
        // The body is assembled by the caller and passed through untouched.
        return executeHttp { service.setBlastSetting(body) }
    }

}
