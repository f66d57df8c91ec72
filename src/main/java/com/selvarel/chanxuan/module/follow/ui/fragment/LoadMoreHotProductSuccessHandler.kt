/*
 * Handles a further page of hot products: an empty page ends load-more with no more data;
 * otherwise products get live flags, are appended and details are fetched.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import com.google.gson.JsonObject

/**
 * 加载更多 关注作者的热销商品成功
 */
class LoadMoreHotProductSuccessHandler(
    private val fragment: FollowFragment
) : (JsonObject) -> Unit {
    override fun invoke(it: JsonObject) {
        val authorHotProductList = fragment.getAuthorHotProductList(it)
        if (authorHotProductList.isEmpty()) {
            fragment.binding?.refreshFollow?.finishLoadMoreWithNoMoreData()
        } else {
            fragment.authorAdapter.items.forEach { authorResponse ->
                authorHotProductList.forEach { followDynamicResponse->
                    if (authorResponse.author_id == followDynamicResponse.author_id) {
                        // live is set only for products whose author_id matches an adapter author,
                        // true when that author's room_status is 2.
                        followDynamicResponse.live = authorResponse.room_status == 2
                    }
                }
            }
            fragment.followDynamicAdapter.addAll(authorHotProductList)
            fragment.getAuthorHotProductDetail()
        }
    }
}
