/*
 * Fills banner pages from OrderAnalyseResponse items, each inflated from banner_order_analyse,
 * which holds both a fixed summary layout and a RecyclerView. The page position, not the item,
 * chooses what is shown. Position 0 shows total sales, order count and estimated commission from
 * overview, each beside its chain_ratio value, signed and coloured by direction. Any other
 * position hides the summary and feeds a three-column grid through OrderDataAdapter with
 * name/value/radio maps: six metrics at position 1 and four refund metrics at every later
 * position.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.net.response.OrderAnalyseResponse
import com.youth.banner.adapter.BannerAdapter
import app.text.PriceFormatter

/**
 * context is used to inflate pages, look up colours and build the grid layout manager.
 */
class OrderAnalyseBannerAdapter(
    val context: Context,
    list: List<OrderAnalyseResponse>
) : BannerAdapter<OrderAnalyseResponse, OrderAnalyseBannerAdapter.OrderAnalyseBannerHolder>(list) {
    /**
     * Looks up every view once when the holder is created; both the summary layout and the list
     * exist in each page, and visibility decides which one shows.
     */
    class OrderAnalyseBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val analyseList: RecyclerView = view.findViewById(R.id.rv_order_analyse)
        val analyseLayout: ConstraintLayout = view.findViewById(R.id.cl_order_analyse)
        val totalSalesText: TextView = view.findViewById(R.id.tv_order_total_sales)
        val salesChainRatioText: TextView = view.findViewById(R.id.tv_sales_chain_ratio)
        val totalOrderText: TextView = view.findViewById(R.id.tv_order_total_order)
        val totalOrderRatioText: TextView = view.findViewById(R.id.tv_order_total_order_ratio)
        val estimatedCommissionText: TextView = view.findViewById(R.id.tv_order_estimated_commission)
        val estimatedCommissionRatioText: TextView =
            view.findViewById(R.id.tv_order_estimated_commission_ratio)
    }

    /**
     * A null holder or response leaves the page unbound.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindView(
        holder: OrderAnalyseBannerHolder?,
        response: OrderAnalyseResponse?,
        position: Int,
        size: Int
    ) {
        if (holder != null && response != null) {
            // Position 0 shows the summary layout and hides the grid; every other position does
            // the opposite.
            if (position == 0) {
                holder.analyseLayout.visibility = View.VISIBLE
                holder.analyseList.visibility = View.GONE

                response.let {
                    // 总销售额
                    holder.totalSalesText.text = PriceFormatter.format(
                        it.overview.total_pay_amount
                    )
                    // A ratio of 0 or more gets an explicit "+" and color_FF6D6D, so 0 shows as
                    // growth. A negative ratio gets color_15B9B0 and no added sign, relying on the
                    // minus in the text that formatPlain returns for the number's string.
                    it.chain_ratio.total_pay_amount_ratio.let { ratio ->
                        if (ratio >= 0) {
                            holder.salesChainRatioText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FF6D6D
                                )
                            )
                            holder.salesChainRatioText.text =
                                "+" + PriceFormatter.formatPlain(
                                    ratio.toString()
                                ) + "%"
                        } else {
                            holder.salesChainRatioText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_15B9B0
                                )
                            )
                            holder.salesChainRatioText.text =
                                PriceFormatter.formatPlain(
                                    ratio.toString()
                                ) + "%"
                        }
                    }

                    // 总订单数
                    holder.totalOrderText.text = it.overview.order_cnt.toString()
                    // Same sign and colour rule as the sales ratio, applied to order_cnt_ratio.
                    it.chain_ratio.order_cnt_ratio.let { ratio ->
                        if (ratio >= 0) {
                            holder.totalOrderRatioText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FF6D6D
                                )
                            )
                            holder.totalOrderRatioText.text =
                                "+" + PriceFormatter.formatPlain(ratio.toString()) + "%"
                        } else {
                            holder.totalOrderRatioText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_15B9B0
                                )
                            )
                            holder.totalOrderRatioText.text =
                                PriceFormatter.formatPlain(ratio.toString()) + "%"
                        }
                    }

                    // 预估总佣金
                    holder.estimatedCommissionText.text =
                        PriceFormatter.format(it.overview.estimated_total_commission)
                    // Same sign and colour rule again, for estimated_commission_ratio.
                    it.chain_ratio.estimated_commission_ratio.let { ratio ->
                        if (ratio >= 0) {
                            holder.estimatedCommissionRatioText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FF6D6D
                                )
                            )
                            holder.estimatedCommissionRatioText.text =
                                "+" + PriceFormatter.formatPlain(ratio.toString()) + "%"
                        } else {
                            holder.estimatedCommissionRatioText.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_15B9B0
                                )
                            )
                            holder.estimatedCommissionRatioText.text =
                                PriceFormatter.formatPlain(ratio.toString()) + "%"
                        }
                    }
                }
            } else {
                holder.analyseLayout.visibility = View.GONE
                holder.analyseList.visibility = View.VISIBLE

                // A new OrderDataAdapter and a GridLayoutManager with span 3 are attached on every
                // bind, replacing whatever a reused page held before.
                val orderAdapter = OrderDataAdapter()
                holder.analyseList.layoutManager = GridLayoutManager(context, 3)
                holder.analyseList.adapter = orderAdapter
                // Map<String, Any> lets "value" hold either a formatted amount or a raw count such
                // as efc_order_cnt. The ratios go into "radio" unformatted. With a span of 3,
                // these six entries fill two full rows.
                val dataList: List<Map<String, Any>> = if (position == 1) {
                    listOf(
                        mapOf(
                            "name" to "实付金额",
                            "value" to PriceFormatter.format(response.overview.pay_goods_amount),
                            "radio" to response.chain_ratio.pay_goods_amount_ratio
                        ),
                        mapOf(
                            "name" to "有效销售额",
                            "value" to PriceFormatter.format(response.overview.efc_total_pay_amount),
                            "radio" to response.chain_ratio.efc_amount_ratio
                        ),
                        mapOf(
                            "name" to "有效订单",
                            "value" to response.overview.efc_order_cnt,
                            "radio" to response.chain_ratio.efc_order_cnt_ratio
                        ),
                        mapOf(
                            "name" to "有效佣金",
                            "value" to PriceFormatter.format(response.overview.efc_estimated_total_commission),
                            "radio" to response.chain_ratio.efc_commission_ratio
                        ),
                        mapOf(
                            "name" to "有效佣金(扣)",
                            "value" to PriceFormatter.format(response.overview.efc_estimated_commission),
                            "radio" to response.chain_ratio.efc_commission_deduct_ratio
                        ),
                        mapOf(
                            "name" to "结算佣金",
                            "value" to PriceFormatter.format(response.overview.real_commission),
                            "radio" to response.chain_ratio.real_commission_ratio
                        )
                    )
                } else {
                    // Any position past 1 gets these four refund entries, which fill one row of
                    // three plus a single cell on a second row. refund_ratio is formatted with
                    // formatPercent rather than format.
                    listOf(
                        mapOf(
                            "name" to "退款销售额",
                            "value" to PriceFormatter.format(response.overview.refund_amount),
                            "radio" to response.chain_ratio.refund_amount_ratio
                        ),
                        mapOf(
                            "name" to "退款订单",
                            "value" to response.overview.refund_order_cnt,
                            "radio" to response.chain_ratio.refund_order_cnt_ratio
                        ),
                        mapOf(
                            "name" to "退款佣金",
                            "value" to PriceFormatter.format(response.overview.refund_commission),
                            "radio" to response.chain_ratio.refund_commission_ratio
                        ),
                        mapOf(
                            "name" to "退款率",
                            "value" to PriceFormatter.formatPercent(response.overview.refund_ratio),
                            "radio" to response.chain_ratio.refund_ratio_ratio
                        )
                    )
                }
                // Hands the built list to the new adapter for this page.
                orderAdapter.submitList(dataList)
            }
        }
    }

    /**
     * Inflates the page with the stored context, measured against parent but not attached to it.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): OrderAnalyseBannerHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.banner_order_analyse, parent, false)
        return OrderAnalyseBannerHolder(view)
    }

}
