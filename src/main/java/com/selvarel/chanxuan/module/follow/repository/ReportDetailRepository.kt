/*
 * Fetches and changes data for an author report detail view: favourite products (single and
 * batch), report detail rows and header, batch report info, and similar products. Every public
 * method is a suspend call that runs one ApiService request inside executeHttp from BaseRepository
 * and returns the ApiResponse it yields. The ApiService is resolved lazily through createApi on
 * first use. showErrorMessage is overridden so messages given to it appear as toasts.
 */
package com.selvarel.chanxuan.module.follow.repository

import api.ApiService
import app.api.AppApiClient
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ReportDetailHeadResponse
import com.selvarel.chanxuan.net.response.ReportDetailResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class ReportDetailRepository : BaseRepository() {

    /**
     * Created on first use, so constructing the repository makes no call to AppApiClient.
     */
    private val api: ApiService by lazy {
        createApi()
    }

    /**
     * Shows the message as a toast and does nothing else with it.
     */
    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    suspend fun addFav(id: String): ApiResponse<String> {
        return executeHttp {
            api.addFavProduct(id)
        }
    }

    /**
     * The caller builds the RequestBody, and it is forwarded unchanged.
     */
    suspend fun addFavBatch(body: RequestBody): ApiResponse<String> {
        return executeHttp {
            api.addFavBatch(body)
        }
    }

    /**
     * Page items come back as raw JsonObject, so callers read their fields by name instead of
     * through a typed model.
     */
    suspend fun authorDynamicReportBatchInfo(body: RequestBody): ApiResponse<BasePageResponse<JsonObject>> {
        return executeHttp {
            api.getAuthorDynamicReportBatchInfo(body)
        }
    }

    /**
     * Every parameter is forwarded unchanged. Only the argument order and the added constant
     * differ from this signature.
     */
    suspend fun authorDynamicReportDetail(
        authorId: String,
        startTime: String,
        endTime: String,
        page: Int,
        field: String,
        orderBy: String,
        tagIds: String,
        size: Int,
        saleListType: String,
        countType: String,
        periodType: String,
        recentDays: Int,
        recentMonths: Int
    ): ApiResponse<ReportDetailResponse> {
        return executeHttp {
            // Arguments are passed positionally, and size goes last here though it comes before
            // saleListType in this method's own parameters, so keep this order matching
            // getAuthorDynamicReportDetail rather than the signature above. The trailing 10 is
            // the endpoint's default page size.
            api.getAuthorDynamicReportDetail(
                authorId,
                startTime,
                endTime,
                page,
                field,
                orderBy,
                tagIds,
                saleListType,
                countType,
                periodType,
                recentDays,
                recentMonths,
                size,
                10
            )
        }
    }

    /**
     * Takes the same author and time range as authorDynamicReportDetail, so a screen can request
     * its header and rows with matching arguments.
     */
    suspend fun authorDynamicReportDetailHead(
        authorId: String,
        startTime: String,
        endTime: String
    ): ApiResponse<ReportDetailHeadResponse> {
        return executeHttp {
            api.getAuthorDynamicReportDetailHead(authorId, startTime, endTime)
        }
    }

    suspend fun delFav(id: String): ApiResponse<String> {
        return executeHttp {
            api.removeFavProduct(id)
        }
    }

    /**
     * Items in the returned page are nullable, so callers must handle null entries.
     */
    suspend fun similarProducts(
        id: String,
        catid: String,
        sellerId: String,
        startPage: Int,
        pageSize: Int
    ): ApiResponse<BasePageResponse<Product?>> {
        return executeHttp {
            api.getSimilarProducts(id, catid, sellerId, startPage, pageSize)
        }
    }

    /**
     * Obtains the shared API service used by this repository.
     */
    private fun createApi(): ApiService {
        return AppApiClient.jingxuanApi
    }
}
