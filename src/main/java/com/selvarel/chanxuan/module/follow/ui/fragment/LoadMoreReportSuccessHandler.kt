/*
 * Filters a loaded page of author reports and appends the kept ones to the report adapter.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import com.selvarel.chanxuan.net.response.AuthorReportResponse

class LoadMoreReportSuccessHandler(
    private val fragment: FollowFragment
) : (List<AuthorReportResponse>) -> Unit {
    override fun invoke(list: List<AuthorReportResponse>) {
        // 只保留直播或视频至少一项有数据的报告
        val filterList = list.filter {
            // E.g. no live_products but two aweme_products with aweme_amount_percent 0.3f is kept;
            // zero percent on both sides drops it.
            !(it.live_products.size == 0 || it.live_amount_percent == 0f)
                    || !(it.aweme_products.size == 0 || it.aweme_amount_percent == 0f)
        }

        fragment.followReportAdapter.addAll(filterList)
    }
}
