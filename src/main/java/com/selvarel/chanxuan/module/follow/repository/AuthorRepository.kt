/*
 * Wraps the follow module's author-subscription API calls: search, recommendations, similar
 * authors, delete, sort updates and subscribing. Each suspend method runs exactly one call on the
 * shared service inside executeHttp and returns the resulting ApiResponse to the caller unchanged,
 * adding no state or checks of its own.
 */
package com.selvarel.chanxuan.module.follow.repository

import app.api.AppApiClient
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import okhttp3.RequestBody

class AuthorRepository : BaseRepository() {
    /**
     * Resolved from AppApiClient on first use rather than at construction, then reused by every
     * method of this instance.
     */
    private val service by lazy {
        AppApiClient.jingxuanApi
    }

    /**
     * Failures that executeHttp reports are shown to the user as a toast.
     */
    override fun showErrorMessage(message: String) {
        showToast(message)
    }

    suspend fun searchAuthor(
        authorNameLike: String,
        directionType: String,
        pages: Int
    ): ApiResponse<BasePageResponse<AuthorListResponse>> {
        // pages is forwarded unchanged, while the fourth and fifth arguments are always 10 and
        // "volume", so callers cannot vary them.
        return executeHttp { service.searchSubscribeAuthor(authorNameLike, directionType, pages, 10, "volume") }
    }

    suspend fun recommendAuthor(): ApiResponse<List<AuthorListResponse>> {
        return executeHttp { service.getRecommendedAuthors() }
    }

    suspend fun similarAuthor(id: String): ApiResponse<List<AuthorListResponse>> {
        return executeHttp { service.getSimilarAuthors(id) }
    }

    /**
     * The request body is built by the caller and forwarded as is; nothing here checks its
     * contents.
     */
    suspend fun deleteAuthor(body: RequestBody): ApiResponse<String> {
        return executeHttp { service.deleteSubscribedAuthor(body) }
    }

    suspend fun updateAuthorSort(body: RequestBody): ApiResponse<String> {
        return executeHttp { service.updateAuthorSort(body) }
    }

    /**
     * Unlike delete and sort updates, whose payload is a String, subscribing returns a raw
     * JsonObject that callers must read themselves.
     */
    suspend fun subscribeAuthor(body: RequestBody): ApiResponse<JsonObject> {
        return executeHttp { service.subscribeAuthor(body) }
    }

}
