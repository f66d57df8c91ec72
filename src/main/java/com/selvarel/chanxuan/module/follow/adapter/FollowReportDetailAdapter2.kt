/*
 * Binds each Product into a list row that shows its cover, price, commission terms, sales figures,
 * a sales chart and an optional horizontal strip of similar products. Clicks are not handled here:
 * each view forwards the product id, bind position or Product to a nullable lambda set by the
 * owner, so a listener left unset makes that tap do nothing. One adapter-wide flag switches rows
 * into multi-select mode, and it is changed through setIsShowCheckBox, which redraws every row.
 * Because rows are recycled, most branches set visibility and text on both sides.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.text.clickSpan
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowReportList2Binding
import com.selvarel.chanxuan.module.notice.adapter.NoticeSimilarCommissionAdapter
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import com.selvarel.chanxuan.utils.numberConversion
import com.selvarel.chanxuan.utils.setOnSingleClickListener

class FollowReportDetailAdapter2 :
    BaseQuickAdapter<Product, FollowReportDetailAdapter2.VH>() {

    var clickListener: ((itemId: String) -> Unit)? = null
    /**
     * The position passed is the one given to onBindViewHolder for that row.
     */
    var viewCommissionListener: ((itemId: String, whichPosition: Int) -> Unit)? = null
    /**
     * isFav is the state before the tap, since the adapter never flips item.is_fav itself, so the
     * caller must update the item and rebind for the label to change.
     */
    var favListener: ((itemId: String, isFav: Boolean, whichPosition: Int) -> Unit)? = null
    var windowListener: ((itemId: String) -> Unit)? = null
    var videoListener: ((product: Product) -> Unit)? = null
    var selectClickListener: ((whichPosition: Int) -> Unit)? = null
    /**
     * Receives the row's main product, not the similar product that was tapped.
     */
    var viewMoreListener: ((mainProduct: Product) -> Unit)? = null
    var jumpToProductListener: ((label: String) -> Unit)? = null

    /**
     * Changed only through setIsShowCheckBox, which also triggers a full rebind.
     */
    private var showCheckBox = false


    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFollowReportList2Binding = ItemFollowReportList2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    /**
     * A null item returns early and leaves the recycled views showing the previous binding.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Product?) {
        holder.binding.run {
            if (item == null) return
            ivFollowReport.loadRoundImage(item.cover, 10f)

            // For example, a count of 3 shows "返场3次", while zero or a negative count hides and
            // clears the label.
            if (item.live_encore_count > 0) {
                tvFollowReportEncoreCount.visibility = View.VISIBLE
                tvFollowReportEncoreCount.text = "返场${item.live_encore_count}次"
            } else {
                tvFollowReportEncoreCount.visibility = View.GONE
                tvFollowReportEncoreCount.text = ""
            }
            tvFollowReportTitle.text = item.title
            tvFollowReportPrice.text = "¥${item.price.numberConversion()}"


            // 蝉选高佣商品样式不同
            if (item.is_jx_product) {
                tvFollowReportCommissionRate.setBackgroundResource(R.drawable.corner_4_fff2f2_shape)
                tvFollowReportCommissionRate.setTextColor(
                    context.getColorCompat(R.color.colorPrimary)
                )
                // For example, a cos_ratio of 20 reads "蝉选高佣 20%", and the earnings text from
                // cos_fee replaces the view-commission button.
                tvFollowReportCommissionRate.text = "蝉选高佣 ${item.cos_ratio}%"
                tvFollowReportViewCommission.visibility = View.GONE
                tvFollowReportCommission.visibility = View.VISIBLE
                tvFollowReportCommission.text = "赚¥${item.cos_fee}"

            } else {
                tvFollowReportCommissionRate.setBackgroundResource(R.drawable.corner_4_bg_shape)
                tvFollowReportCommissionRate.setTextColor(
                    context.getColorCompat(R.color.color_999999)
                )
                // tvFollowReportCommission is only hidden here, so its text stays as it was from
                // an earlier binding.
                tvFollowReportCommissionRate.text = "公开佣金 ${item.cos_ratio}%"
                tvFollowReportViewCommission.visibility = View.VISIBLE
                tvFollowReportCommission.visibility = View.GONE
            }


            tvFollowReportSales.text = "30天销量 ${item.day30_volume.numberConversion()}"
            // Picks the string resource from the current fav state.
            var collectionText : Int = if (item.is_fav) R.string.have_collected else R.string.collection
            tvFollowReportCollection.text =
                context.getString(collectionText)

            // sales chart
            Handler().postDelayed({
                // The chart data is set 100 ms later on the looper of the binding thread instead
                // of during the bind itself.
                lcvFollowReportSales.setData(item.salesChartList)
            },100)

            tvFollowReportSalesNumber.text = item.volume.numberConversion() // 销量
            tvFollowReportSalesVolume.text = item.amount.numberConversion() // 销售额
            tvFollowReportSalesVideoCount.text =
                "带货视频x${item.report_awemes?.size ?: 0}" // 带货视频x10


            // checkbox selected icon
            ivFollowReportSelected.setImageResource(if (item.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected)


            // 多选模式下隐藏加橱窗和收藏
            if (showCheckBox) {
                // Both branches run on every bind, so a recycled row always matches the current
                // mode.
                swipeFollowReport.disableSwipe()
                tvFollowReportAddWindow.visibility = View.GONE
                tvFollowReportCollection.visibility = View.GONE
            } else {
                swipeFollowReport.resetState()
                tvFollowReportAddWindow.visibility = View.VISIBLE
                tvFollowReportCollection.visibility = View.VISIBLE
            }

            // Only a row flagged lastPosition shows the label link, and it does so in place of
            // viewFollowReport.
            if (item.lastPosition) {
                var productLabel: CharSequence
                val tempLabel = "去选品库逛更多 " + item.label
                productLabel =
                    if (item.label.isNotEmpty()) {
                        // The span covers the trailing label. For example, label "美妆" gives the
                        // 10-character text "去选品库逛更多 美妆", so the range is 8..10.
                        tempLabel.clickSpan(
                            IntRange(
                                tempLabel.length - item.label.length,
                                tempLabel.length
                            ), ContextCompat.getColor(context, R.color.colorPrimary), underline = false) {
                            jumpToProductListener?.invoke(item.label)
                        }
                    } else {
                        // With an empty label the text is "去选品库逛更多 " and a fixed 1..4 range is
                        // colored, and the callback receives the empty label.
                        tempLabel.clickSpan(
                            IntRange(
                                1,
                                4
                            ), ContextCompat.getColor(context, R.color.colorPrimary), underline = false) {
                            jumpToProductListener?.invoke(item.label)
                        }
                    }
                // LinkMovementMethod is required for the clickable span to receive taps.
                tvFollowReportProductLabel.movementMethod = LinkMovementMethod.getInstance()
                tvFollowReportProductLabel.text = productLabel
                viewFollowReport.visibility = View.GONE
                rlFollowReportProductLabel.visibility = View.VISIBLE
            } else {
                viewFollowReport.visibility = View.VISIBLE
                rlFollowReportProductLabel.visibility = View.GONE
            }


            // 点击事件
            clFollowReportContent.setOnSingleClickListener {
                // The whole content area opens the product by its id.
                clickListener?.invoke(item.product_id)
            }
            tvFollowReportViewCommission.setOnSingleClickListener {
                viewCommissionListener?.invoke(item.product_id, position)
            }
            tvFollowReportCollection.setOnSingleClickListener {
                favListener?.invoke(item.product_id, item.is_fav, position)
            }
            tvFollowReportAddWindow.setOnSingleClickListener {
                windowListener?.invoke(item.product_id)
            }
            tvFollowReportSalesVideoCount.setOnSingleClickListener {
                videoListener?.invoke(item)
            }
            ivFollowReportSelected.setOnSingleClickListener {
                selectClickListener?.invoke(position)
            }

            // 同款高佣商品
            with(item.similar_product_list){
                // A null or empty list hides the similar-products strip.
                if (isNullOrEmpty()){
                    rlSimilarCommission.visibility = View.GONE
                }else{
                    rlSimilarCommission.visibility = View.VISIBLE
                    // A new inner adapter and layout manager are created on each bind of a row
                    // that has similar products.
                    val adapter = NoticeSimilarCommissionAdapter()
                    rvSimilarCommission.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
                    rvSimilarCommission.adapter = adapter
                    adapter.submitList(item.similar_product_list)

                    // The close button hides the strip only until the next bind, which shows it
                    // again while the list is still non-empty.
                    ivSimilarCommissionClose.setOnClickListener {
                        rlSimilarCommission.visibility = View.GONE
                    }

                    // A tap on any similar product reports the main product's id.
                    adapter.onProductClickListener = {
                        clickListener?.invoke(item.product_id)
                    }

                    adapter.onProductIdClickListener = {
                        viewMoreListener?.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row so that the swipe, window and collection views follow
     * the new mode.
     */
    fun setIsShowCheckBox(showCheckBox: Boolean) {
        this.showCheckBox = showCheckBox
        notifyDataSetChanged()
    }
}
