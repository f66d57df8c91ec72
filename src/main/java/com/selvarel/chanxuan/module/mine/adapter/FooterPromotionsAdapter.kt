/*
 * Supplies a single footer row whose text names a three-day date window ending today. The text is
 * built once, when the view holder is created.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils

/**
 * 底部提示
 */
class FooterPromotionsAdapter : BaseSingleItemAdapter<String, FooterPromotionsAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.view_footer_promotions, parent, false)
        /**
         * The start date is two days before today, so including today the window covers three
         * calendar days: if today is the 10th, the range runs from the 8th to the 10th. Because
         * this runs in onCreateViewHolder, a footer kept alive past midnight shows the old dates
         * until it is recreated.
         */
        val desc = "仅支持查看${DateUtils.formatDaysAgo(2,"yyyy.MM.dd").plus("-")}${DateUtils.formatNow("yyyy.MM.dd")}（近3天）的升佣记录"
        inflate.findViewById<TextView>(R.id.tv_text).text = desc
        return VH(inflate)
    }

    override fun onBindViewHolder(holder: VH, item: String?) {
        // Static footer text is set when the view is created
    }
}
