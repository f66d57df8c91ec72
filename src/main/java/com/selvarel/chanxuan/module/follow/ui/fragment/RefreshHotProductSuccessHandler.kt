/*
 * Replaces the hot product list after a refresh. An empty result submits the empty list, shows the
 * adapter's empty view and stops further load-more; otherwise the empty view is hidden, products
 * get live flags from matching authors, and the list is submitted before details are requested.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View
import com.google.gson.JsonObject

/**
 * 刷新所有热销商品成功
 */
class RefreshHotProductSuccessHandler(
    private val fragment: FollowFragment
) : (JsonObject) -> Unit {

    override fun invoke(json: JsonObject) {
        val data = fragment.getAuthorHotProductList(json)

        if (data.size == 0) {
            fragment.binding?.refreshFollow?.finishLoadMoreWithNoMoreData()
            // Submitting the empty list clears products left from an earlier refresh.
            fragment.followDynamicAdapter.submitList(data)
            fragment.followDynamicAdapter.emptyView?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            fragment.followDynamicAdapter.emptyView?.let {
                it.visibility = View.GONE
            }

            fragment.authorAdapter.items.forEach { authorResponse ->
                data.forEach { followDynamicResponse ->
                    if (authorResponse.author_id == followDynamicResponse.author_id) {
                        followDynamicResponse.live = authorResponse.room_status == 2
                    }
                }
            }
            fragment.followDynamicAdapter.submitList(data)
            fragment.getAuthorHotProductDetail()
        }
    }
}
