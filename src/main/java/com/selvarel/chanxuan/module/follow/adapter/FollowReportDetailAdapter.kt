/*
 * A RecyclerView adapter that shows one product row per item of a follow report list. Each row
 * shows the product's cover, price, commission, similar products, sales figures, chart, selection
 * state and end-of-list label. The host sets the nullable callback properties, and the adapter
 * forwards taps to them with the item or its position without changing the item. Rows for
 * non-premium products that have no similar products call onSimilarRequest on each bind. Every
 * click listener makes its view unclickable for 500 ms.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowReportListBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.formatDoubleCount

import com.selvarel.chanxuan.utils.glide.ImageLoader

class FollowReportDetailAdapter :
    BaseQuickAdapter<Product, FollowReportDetailAdapter.VH>() {

    var onContentClick: ((Product) -> Unit)? = null
    var onSimilarProductClick: ((Product) -> Unit)? = null
    /**
     * Receives the product_id and the bind-time position. It fires on every bind of a non-premium
     * row whose similar_product_list is still empty, so scrolling such a row back into view can
     * request again.
     */
    var onSimilarRequest: ((String, Int) -> Unit)? = null
    /**
     * Receives the item, its is_fav value at tap time and the position. The adapter never flips
     * is_fav, so the label changes only when the row is bound again.
     */
    var onCollectionClick: ((Product, Boolean, Int) -> Unit)? = null
    var onAddWindowClick: ((Product) -> Unit)? = null
    var onMoreSimilarClick: ((Product) -> Unit)? = null
    /**
     * Only the position is passed. The selected icon is read from item.isSelected at bind time, so
     * the host must update that flag and rebind.
     */
    var onSelectClick: ((Int) -> Unit)? = null
    var onKeywordClick: ((String) -> Unit)? = null
    var onCommissionFindClick: (() -> Unit)? = null
    var onSalesVideoClick: ((Product) -> Unit)? = null

    /**
     * Any assignment, even of the same value, rebinds every row through notifyDataSetChanged, so
     * each row's swipe and button visibility follow the new mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * The binding is inflated from the parent's context with attachToRoot false, leaving
     * RecyclerView to attach the root view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFollowReportListBinding = ItemFollowReportListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: Product?) {

        val binding = holder.binding
        /**
         * A null item returns before any view is touched, so the row keeps whatever it showed
         * before.
         */
        item ?: return

        ImageLoader.loadRoundImage(binding.ivFollowReport, item.cover, 10f)

        /**
         * The encore badge appears only for a positive count, so 3 gives "返场3次" and 0 hides the
         * badge and clears its text.
         */
        if (item.live_encore_count > 0) {
            binding.tvFollowReportEncoreCount.visibility = View.VISIBLE
            binding.tvFollowReportEncoreCount.setText("返场${item.live_encore_count}次")
        } else {
            binding.tvFollowReportEncoreCount.visibility = View.GONE
            binding.tvFollowReportEncoreCount.text = ""
        }
        binding.tvFollowReportTitle.text = item.title
        /**
         * When prices are sensitive the price text is cleared, so a recycled row does not keep an old
         * price.
         */
        if (!AppConfig.isSensitivePrice()) {
            binding.tvFollowReportPrice.text = "¥${item.price.formatDoubleCount()}"
        } else {
            binding.tvFollowReportPrice.text = ""
        }

        /**
         * Premium and ordinary products use different commission layouts. Each branch sets the
         * visibility of the shared views it uses, because recycled rows would otherwise keep the
         * other branch's layout.
         */
        if (item.is_jx_product) {
            binding.tvFollowReportCommissionRate.visibility = View.VISIBLE
            binding.rlFollowReportCommissionRate.visibility = View.INVISIBLE
            binding.tvFollowReportCommission.visibility = View.VISIBLE
            binding.rlFollowReportAction.visibility = View.VISIBLE
            binding.llSimilarCommission.visibility = View.GONE
            // toInt truncates the ratio, so a cos_ratio of 12.8 shows as 12%.
            binding.tvFollowReportCommissionRate.text =
                "优品高佣 ${item.cos_ratio.toInt()}%"
            binding.tvFollowReportCommission.text = "赚¥${item.cos_fee}"
        } else {
            binding.tvFollowReportCommissionRate.visibility = View.INVISIBLE
            //展示普通佣金布局
            binding.rlFollowReportCommissionRate.visibility = View.VISIBLE

            binding.tvFollowReportCommissionRate2.text =
                "公开佣金 ${item.cos_ratio.toInt()}%"
            binding.tvFollowReportCommission.visibility = View.GONE
            binding.rlFollowReportAction.visibility = View.GONE

            //点击后500毫秒内不可再次点击
            binding.tvMoreSimilarCommission.setOnClickListener {
                // Turns off clicks until the postDelayed callback on the same view turns them back
                // on 500 ms later, which drops double taps.
                it.isClickable = false
                onMoreSimilarClick?.invoke(item)
                it.postDelayed({ it.isClickable = true }, 500)
            }

            binding.tvFollowReportCommissionFind.setOnClickListener {
                it.isClickable = false
                onCommissionFindClick?.invoke()
                it.postDelayed({ it.isClickable = true }, 500)
            }

            // With no similar products, a request is made and the find-commission entry is shown.
            // With some, the similar list replaces that entry.
            if (item.similar_product_list.isEmpty()) {
                //取同款
                onSimilarRequest?.invoke(item.product_id, position)

                binding.llSimilarCommission.visibility = View.GONE
                binding.viewFollowReportCommission.visibility = View.VISIBLE
                binding.tvFollowReportCommissionFind.visibility = View.VISIBLE
            } else {
                binding.llSimilarCommission.visibility = View.VISIBLE
                binding.viewFollowReportCommission.visibility = View.GONE
                binding.tvFollowReportCommissionFind.visibility = View.GONE

                // A new SimilarCommissionAdapter is created and attached on every bind of this
                // branch.
                val similarAdapter = SimilarCommissionAdapter()
                binding.rvSimilarCommission.adapter = similarAdapter

                // Shows at most two similar products: a list of 5 shows its first 2, and a list of
                // 1 shows that 1.
                if (item.similar_product_list.size > 2) {
                    similarAdapter.submitList(item.similar_product_list.subList(0, 2))
                } else {
                    similarAdapter.submitList(item.similar_product_list)
                }

                similarAdapter.onItemClick = {
                    //同款商品点击
                    onSimilarProductClick?.invoke(it)
                }
            }
        }

        binding.tvFollowReportSales.text = "30天销量 ${item.day30_volume_value}"
        binding.tvFollowReportCollection.text =
            if (item.is_fav)
                /**
                 * context is the adapter's own context property, which is used to read the
                 * collection label strings.
                 */
                context.getString(R.string.have_collected)
            else
                context.getString(R.string.collection)

        //延迟刷新销量图表
        Handler().postDelayed({
            // The chart is filled 100 ms after binding, using the binding and item captured by
            // this bind.
            refreshSalesChart(binding, item)
        }, 100)
        /**
         * The video count shows only when report_awemes has entries, e.g. three entries give
         * "带货视频x3".
         */
        if (!item.report_awemes.isNullOrEmpty()) {
            binding.tvFollowReportSalesVideoCount.visibility = View.VISIBLE
            binding.tvFollowReportSalesVideoCount.text = "带货视频x${item.report_awemes!!.size}"
        } else {
            binding.tvFollowReportSalesVideoCount.visibility = View.GONE
        }

        binding.tvFollowReportSalesNumber.text = item.volume_value
        binding.tvFollowReportSalesVolume.text = item.amount_value
        binding.ivFollowReportSelected.setImageResource(
            if (item.isSelected)
                R.drawable.ic_selected
            else
                R.drawable.ic_no_selected
        )

        /**
         * Edit mode turns off swiping and hides the add-window and collection buttons. Normal mode
         * resets the swipe layout and shows both buttons again.
         */
        if (editMode) {
            binding.swipeFollowReport.disableSwipe()
            binding.tvFollowReportAddWindow.visibility = View.GONE
            binding.tvFollowReportCollection.visibility = View.GONE
        } else {
            binding.swipeFollowReport.resetState()
            binding.tvFollowReportAddWindow.visibility = View.VISIBLE
            binding.tvFollowReportCollection.visibility = View.VISIBLE
        }

        /**
         * Only the item flagged lastPosition shows the "没有更多了" label below it.
         */
        if (item.lastPosition) {
            binding.tvFollowReportProductLabel.text = "没有更多了"
            binding.rlFollowReportProductLabel.visibility = View.VISIBLE
        } else {
            binding.rlFollowReportProductLabel.visibility = View.GONE
        }

        /**
         * Listeners are set again on every bind, so they capture this bind's item and position.
         */
        binding.clFollowReportContent.setOnClickListener {
            it.isClickable = false
            onContentClick?.invoke(item)
            it.postDelayed({ it.isClickable = true }, 500)
        }
        binding.tvFollowReportCollection.setOnClickListener {
            it.isClickable = false
            onCollectionClick?.invoke(item, item.is_fav, position)
            it.postDelayed({ it.isClickable = true }, 500)
        }
        binding.tvFollowReportAddWindow.setOnClickListener {
            it.isClickable = false
            onAddWindowClick?.invoke(item)
            it.postDelayed({ it.isClickable = true }, 500)
        }
        binding.ivFollowReportSelected.setOnClickListener {
            it.isClickable = false
            onSelectClick?.invoke(position)
            it.postDelayed({ it.isClickable = true }, 500)
        }
        binding.tvFollowReportSalesVideoCount.setOnClickListener {
            it.isClickable = false
            onSalesVideoClick?.invoke(item)
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }

    /**
     * Passes the item's salesChartList straight to the chart view. It is called only through the
     * delayed post in onBindViewHolder.
     */
    private fun refreshSalesChart(binding: ItemFollowReportListBinding, item: Product) {
        binding.lcvFollowReportSales.setData(item.salesChartList)
    }

}
