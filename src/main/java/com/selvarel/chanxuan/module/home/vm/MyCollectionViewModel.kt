/*
 * Holds the paged favorites list for a screen and passes group and favorite edits through to two
 * repositories, each created on first use. Refresh and load-more results go into separate state
 * flows, each starting from an empty ApiResponse, so a collector can tell a reset list from an
 * appended page. Both share pageIndex, so refreshProductList must run before loadMoreProductList
 * for paging to restart from page one.
 */
package com.selvarel.chanxuan.module.home.vm

import androidx.lifecycle.ViewModel
import com.selvarel.chanxuan.module.home.repository.CollectionRepository
import com.selvarel.chanxuan.module.home.repository.ProductRepository
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.RequestBody

class MyCollectionViewModel : ViewModel() {

    private val productRepository by lazy { createProductRepository() }
    val collectionRepository by lazy { createCollectionRepository() }

    private val mutableRefreshFlow =
        MutableStateFlow(ApiResponse<BasePageResponse<FavProductResponse>>())
    val refreshFlow = mutableRefreshFlow.asStateFlow()

    private val mutableLoadMoreFlow =
        MutableStateFlow(ApiResponse<BasePageResponse<FavProductResponse>>())
    val loadMoreFlow = mutableLoadMoreFlow.asStateFlow()

    var pageIndex = 1

    private fun createProductRepository() = ProductRepository()
    private fun createCollectionRepository() = CollectionRepository()

    // 删除收藏
    suspend fun delFavProduct(id: String) = productRepository.delFavProduct(id)

    // 获取分组列表
    suspend fun groupList() = collectionRepository.groupList()

    // 加载我的收藏列表
    suspend fun loadMoreProductList(type: Int, groupId: String, sortBy: Int) {
        // Incremented before the request, so after a refresh the first load-more asks for page 2,
        // and the counter has already moved on if the call throws.
        pageIndex++
        mutableLoadMoreFlow.value =
            productRepository.getFavProductList(type, groupId, sortBy, pageIndex)
    }

    suspend fun postText(map: RequestBody) = collectionRepository.updateGroup(map)

    suspend fun groupListByName(map: String) = collectionRepository.productGroup(map)

    // 刷新我的收藏列表
    suspend fun refreshProductList(type: Int, groupId: String, sortBy: Int) {
        // Reset first so every refresh fetches page 1 and later load-more calls count on from
        // there.
        pageIndex = 1
        mutableRefreshFlow.value =
            productRepository.getFavProductList(type, groupId, sortBy, pageIndex)
    }

    suspend fun collectionJson(map: RequestBody) = collectionRepository.delFavList(map)

    suspend fun postCollection(map: RequestBody) = collectionRepository.saveGroup(map)

}
