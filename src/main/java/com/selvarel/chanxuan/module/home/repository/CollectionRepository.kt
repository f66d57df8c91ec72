/*
 * Wraps the favourites-group API calls in suspend functions. Each call runs through executeHttp
 * from BaseRepository and returns its ApiResponse. The service is resolved from AppApiClient on
 * first use.
 */
package com.selvarel.chanxuan.module.home.repository

import app.api.AppApiClient
import api.ApiService
import com.selvarel.chanxuan.net.response.GroupListResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class CollectionRepository : BaseRepository() {

    private val api: ApiService by lazy { AppApiClient.jingxuanApi }

    suspend fun saveGroup(saveRequestBody: RequestBody): ApiResponse<String> =
        executeHttp { api.saveFavGroup(saveRequestBody) }

    suspend fun updateGroup(updateRequestBody: RequestBody): ApiResponse<String> =
        executeHttp { api.updateFavGroup(updateRequestBody) }

    /**
     * Sends delRequestBody through getDefaultFavList and returns the JsonObject payload.
     */
    suspend fun delFavList(delRequestBody: RequestBody): ApiResponse<JsonObject> =
        executeHttp { api.getDefaultFavList(delRequestBody) }

    /**
     * Left empty, so this repository displays no error message itself.
     */
    override fun showErrorMessage(message: String) {
    }

    suspend fun groupList(): ApiResponse<GroupListResponse> =
        executeHttp { api.getFavGroupList() }

    suspend fun productGroup(favResource: String): ApiResponse<GroupListResponse> =
        executeHttp { api.getProductGroup(favResource) }

}
