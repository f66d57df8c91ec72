/*
 * Receives a page of author reports, hides the adapter's empty view, drops reports with nothing to
 * show, and submits the rest to the adapter.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View
import com.selvarel.chanxuan.net.response.AuthorReportResponse

/**
 * 关注页达人报告数据回调：隐藏空布局，过滤后提交给适配器
 */
internal class FollowFragmentReportFilter(private val fragment: FollowFragment) :
    (List<AuthorReportResponse>) -> Unit {
    override fun invoke(it: List<AuthorReportResponse>) {
        // The empty view is hidden before filtering, so it stays hidden even when every report is
        // filtered out and an empty list is submitted.
        fragment.followReportAdapter.emptyView?.visibility = View.GONE
        //过滤出需要显示的数据，商品都为空或者百分比为0.0为不显示
        val temp = lastData@{ data: AuthorReportResponse ->
            //直播间数据和视频数据都为空 or 0.0 为不显示
            val live_product_empty =
                data.live_products.size == 0 || data.live_amount_percent == 0.0f
            val aweme_product_empty =
                data.aweme_products.size == 0 || data.aweme_amount_percent == 0.0f
            // A report is dropped only when both sides are empty. For example, no live products
            // but two aweme products at 0.3 keeps it, while both percents at exactly 0.0f drop it.
            !(live_product_empty && aweme_product_empty)
        }
        val reportList = it.filter(temp)
        fragment.followReportAdapter.submitList(reportList)
    }
}
