/*
 * Keeps paging state and a pending counter for author lists, and passes search, recommend, delete,
 * subscribe and sort-update requests to AuthorRepository as suspend calls. refreshAuthors resets
 * page to 1 and loadNextPage increments it before requesting, so after either call page holds the
 * last page requested.
 */
package com.selvarel.chanxuan.module.follow.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.follow.repository.AuthorRepository
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import okhttp3.RequestBody

class AuthorViewModel : ViewModel() {

    val repository by lazy { AuthorRepository() }

    var page = 1
    /**
     * Every assignment, including those from increaseCount and decreaseCount, also sets
     * pendingCountLiveData.value, which LiveData requires to happen on the main thread.
     */
    var pendingCount: Int = 0
        set(value) {
            field = value
            pendingCountLiveData.value = value
        }
    var pendingCountLiveData = MutableLiveData<Int>()
    var keywordLiveData = MutableLiveData<String>()

    suspend fun searchAuthors(keyword: String) = repository.similarAuthor(keyword)

    suspend fun loadAuthors() = repository.recommendAuthor()

    // 刷新作者
    suspend fun refreshAuthors(
        keyword: String,
        category: String = ""
    ): ApiResponse<BasePageResponse<AuthorListResponse>> {
        // Resetting here makes the next loadNextPage request page 2.
        page = 1
        return repository.searchAuthor(category, keyword, page)
    }

    //加载下一页
    suspend fun loadNextPage(
        keyword: String,
        category: String = ""
    ) = repository.searchAuthor(category, keyword, ++page)

    fun postKeyword(keyword: String) {
        // Sets value directly rather than posting, so callers must be on the main thread.
        keywordLiveData.value = keyword
    }

    fun increaseCount() {
        pendingCount++
    }

    fun decreaseCount() {
        pendingCount--
    }

    suspend fun uploadFile(body: RequestBody) = repository.deleteAuthor(body)

    suspend fun uploadJson(body: RequestBody) = repository.subscribeAuthor(body)

    suspend fun postRequestBody(body: RequestBody) = repository.updateAuthorSort(body)
}
