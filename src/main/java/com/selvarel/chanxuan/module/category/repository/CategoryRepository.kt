/*
 * Gives the category screens suspend calls for category lists, the hot zone, the filter list and
 * fuzzy category search. Each call goes through BaseRepository.executeHttp against the lazily
 * created API client and returns its ApiResponse wrapper. showErrorMessage is overridden to show
 * messages as a toast.
 */
package com.selvarel.chanxuan.module.category.repository

import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.FilterResponse
import com.selvarel.network.BaseRepository
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.BasePageResponse
import app.api.AppApiClient

class CategoryRepository : BaseRepository() {

    override fun showErrorMessage(msg: String) {
        msg.showToast()
    }

    /**
     * The API client is looked up on the first request, not when the repository is built.
     */
    private val api by lazy { AppApiClient.jingxuanApi }

    //获取分类
    suspend fun getCategoryList(categoryId: Int): ApiResponse<List<CategoryResponse>> {
        return executeHttp {
            api.getCategoryList(categoryId)
        }
    }

    //获取热门专区
    suspend fun getHotBanner(): ApiResponse<BasePageResponse<FilterResponse>> {
        return executeHttp {
            api.getHotBannerKv()
        }
    }

    //筛选列表
    suspend fun getSelectList(): ApiResponse<BasePageResponse<FilterResponse>> {
        return executeHttp {
            api.getSelectList()
        }
    }

    /**
     * Passes the keyword and type unchanged to the fuzzy search endpoint.
     */
    suspend fun searchCategoryList(keyword: String, type: Int): ApiResponse<List<CategoryResponse>> {
        return executeHttp {
            api.searchCategoryFuzzy(keyword, type)
        }
    }
}
