/*
 * Pages through the favourite-product list from getFavProductList. refreshProductList restarts at
 * page 1 and publishes to favProductState, while loadMoreProductList fetches the next page into
 * loadMoreFavProductState, so the UI can tell a replacement from an append.
 */
package com.selvarel.chanxuan.module.home.vm

import androidx.lifecycle.ViewModel

import com.selvarel.chanxuan.module.home.repository.ProductRepository
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductCollectionViewModel : ViewModel() {
    private val repository by lazy { ProductRepository() }

    private val _favProductState = MutableStateFlow(ApiResponse<BasePageResponse<FavProductResponse>>())
    val favProductState = _favProductState.asStateFlow()

    private val _loadMoreFavProductState = MutableStateFlow(ApiResponse<BasePageResponse<FavProductResponse>>())
    val loadMoreFavProductState = _loadMoreFavProductState.asStateFlow()

    /**
     * Last requested page; it is public and mutable, so outside code can shift where the next
     * load-more starts.
     */
    var page: Int = 1

    suspend fun refreshProductList() {
        page = 1
        // Both loads pass the same fixed 0, "", 0 arguments, so refresh and load-more page through
        // one query.
        val result = repository.getFavProductList(0, "", 0, page)
        _favProductState.value = result
    }

    suspend fun loadMoreProductList() {
        // Advances before requesting, so the first call after a refresh asks for page 2, then 3,
        // and so on.
        page += 1
        val result = repository.getFavProductList(0, "", 0, page)
        _loadMoreFavProductState.value = result
    }

    //取消商品收藏
   suspend fun delFavProduct(productId: String): ApiResponse<String> {
       return repository.delFavProduct(productId)
    }

}
