/*
 * Binds a two-page order statistics banner. onCreateHolder inflates one layout of six value/label
 * cells per page, and onBindView fills it by page position: currency amounts go through
 * PriceFormatter.formatAmount with a yen prefix, and counts are shown as plain text. Holders are
 * reused across pages, so each page branch sets every cell it relies on. Page 0 puts back the
 * first four labels from tipDefaults and reshows cells five and six, which page 1 relabels and
 * hides.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.response.OrderStatisticsResponse
import com.youth.banner.adapter.BannerAdapter

import app.text.PriceFormatter

class OrderBannerAdapter(
    private val context: Context,
    list: List<OrderStatisticsResponse>
) :
    BannerAdapter<OrderStatisticsResponse, OrderBannerAdapter.HomeBannerHolder>(list) {

    /**
     * Looks up all twelve cells once per inflated view, so each bind only assigns text and
     * visibility.
     */
    class HomeBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val valueText1: TextView = view.findViewById(R.id.tv_banner_order_window_value1)
        val valueText2: TextView = view.findViewById(R.id.tv_banner_order_window_value2)
        val valueText3: TextView = view.findViewById(R.id.tv_banner_order_window_value3)
        val valueText4: TextView = view.findViewById(R.id.tv_banner_order_window_value4)
        val valueText5: TextView = view.findViewById(R.id.tv_banner_order_window_value5)
        val valueText6: TextView = view.findViewById(R.id.tv_banner_order_window_value6)
        val tipText1: TextView = view.findViewById(R.id.tv_banner_order_window_tip1)
        val tipText2: TextView = view.findViewById(R.id.tv_banner_order_window_tip2)
        val tipText3: TextView = view.findViewById(R.id.tv_banner_order_window_tip3)
        val tipText4: TextView = view.findViewById(R.id.tv_banner_order_window_tip4)
        val tipText5: TextView = view.findViewById(R.id.tv_banner_order_window_tip5)
        val tipText6: TextView = view.findViewById(R.id.tv_banner_order_window_tip6)
        /**
         * Snapshots the first four labels as the layout inflated them, before any bind can
         * overwrite them. Page 1 replaces only these four, so labels five and six need no copy.
         */
        val tipDefaults: List<CharSequence> =
            listOf(tipText1.text, tipText2.text, tipText3.text, tipText4.text)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(
        holder: HomeBannerHolder?, data: OrderStatisticsResponse, position: Int, size: Int
    ) {
        // Both scopes are receivers, so fields such as sale_amount resolve on data and the view
        // names on holder. A null holder skips the whole bind.
        data.apply {
            holder?.apply {
                when (position) {
                    0 -> {
                        valueText1.text = "¥ ${PriceFormatter.formatAmount(sale_amount)}"
                        valueText2.text = "¥ ${PriceFormatter.formatAmount(valid_sale_amount)}"
                        valueText3.text = "¥ ${PriceFormatter.formatAmount(commission_amount)}"
                        valueText4.text = "¥ ${PriceFormatter.formatAmount(valid_commission_amount)}"
                        valueText5.text = "${order_amount}"
                        valueText6.text = "${valid_order_num}"
                        // Index i pairs each label with its entry in tipDefaults, which holds
                        // exactly these four in the same order.
                        listOf(tipText1, tipText2, tipText3, tipText4)
                            .forEachIndexed { i, tip -> tip.text = tipDefaults[i] }
                        listOf(valueText5, valueText6, tipText5, tipText6)
                            .forEach { it.visibility = View.VISIBLE }
                    }

                    // Refund page: four values only, the fifth and sixth cells are hidden
                    1 -> {
                        valueText1.text = "¥ ${PriceFormatter.formatAmount(invalid_sale_amount)}"
                        valueText2.text = "${invalid_order_num}"
                        valueText3.text = "¥ ${PriceFormatter.formatAmount(invalid_commission_amount)}"
                        // Scales refund_rate by 100 with no rounding and no PriceFormatter call,
                        // so the percentage text is the raw toString of the product.
                        valueText4.text = "${refund_rate * 100}%"
                        tipText1.text = "退款销售额"
                        tipText2.text = "退款单数"
                        tipText3.text = "退款佣金"
                        tipText4.text = "退款率"
                        // INVISIBLE rather than GONE keeps the space of the hidden cells, so the
                        // four visible cells stay where they sit on page 0. Positions past 1 fall
                        // to the empty else branch and change nothing.
                        valueText5.visibility = View.INVISIBLE
                        valueText6.visibility = View.INVISIBLE
                        tipText5.visibility = View.INVISIBLE
                        tipText6.visibility = View.INVISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * attachToRoot is false because a RecyclerView holder's view must not be added to parent by
     * the inflater.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerHolder {
        return HomeBannerHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.banner_order_window, parent, false)
        )
    }

}
