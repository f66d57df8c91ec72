/*
 * Binds each ProductResponse to a product card showing the cover, a pre-sale badge, up to three
 * tags, a business tag or recommendation reason, a sales label with a chart, the price and the
 * commission. Two adapter-wide values, pageType and volumeRange, are set by the caller and read at
 * bind time, so changing them affects only rows bound afterwards. pageType chooses which response
 * fields feed the image, price and commission text, and volumeRange chooses the sales label
 * wording. Taps are forwarded through the onCardClick and onAddWindowClick callbacks with the
 * bound item and its position.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemIndexProductBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.net.response.TagList
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.spToPx
import com.noober.background.drawable.DrawableCreator
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import app.text.PriceFormatter
import app.text.SpanUtils

class IndexProductAdapter :
    BaseQuickAdapter<ProductResponse, IndexProductAdapter.VH>() {
    /**
     * Called when the card content area is tapped, with the item and the position captured when
     * the row was bound.
     */
    var onCardClick: ((response: ProductResponse, position: Int) -> Unit)? = null
    var onSelectChanged: ((response: ProductResponse, select: Boolean, position: Int) -> Unit)? =
        null
    /**
     * Called from the row's add-window button, with the same item and position as onCardClick.
     */
    var onAddWindowClick: ((response: ProductResponse, position: Int) -> Unit)? = null
    private var pageType = 0 // 页面类型，决定展示的图片、价格与佣金字段
    /**
     * Sales window for the label: 1 to 4 select the yesterday, 3-day, 7-day and 90-day labels, and
     * any other value, including -1, falls back to the "7日售" label.
     */
    private var volumeRange = 1

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Type 1 resets volumeRange to 1 only when it was -1, so an earlier choice such as 3 is kept.
     * Any other type forces -1. Example: setPageType(0) followed by setPageType(1) leaves
     * volumeRange at 1.
     */
    fun setPageType(type: Int) {
        pageType = type
        if (type == 1) {
            if (volumeRange == -1) {
                setVolumeRange(1)
            }
        } else {
            setVolumeRange(-1)
        }
    }

    /**
     * Only stores the value, so rows already on screen keep their old label until they are
     * rebound.
     */
    fun setVolumeRange(type: Int) {
        volumeRange = type
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ProductResponse?) {
        val binding = holder.binding
        item?.let { response ->
            binding.ivIndex.loadRoundImage(response.cover, 10f)
            binding.tvIndexPreSell.visibility = if (response.presell_type == 1) View.VISIBLE else View.GONE
            binding.tvIndexTitle.text = response.title
            // 标签列表
            val tagAdapter = ProductTagAdapter()
            binding.rvTagList.setAdapter(tagAdapter)
            val tagList: MutableList<TagList>? = mutableListOf()
            response.tag_list?.let {
                // At most the first three tags are shown. With five tags, indices 0 to 2 are used.
                if (it.size > 3) {
                    tagList?.addAll(it.subList(0, 3))
                } else {
                    tagList?.addAll(it)
                }
            }
            tagAdapter.submitList(tagList)
            // 业务标签，没有时显示推荐理由
            if (response.biz_tag_arr.isNullOrEmpty()) {
                // With no business tag and an empty reason, INVISIBLE keeps the view's space in
                // the layout, where GONE would not.
                if (response.recommend_reason.isEmpty()) {
                    binding.tvTagName.visibility = View.INVISIBLE
                } else {
                    binding.tvTagName.visibility = View.VISIBLE
                    binding.tvTagName.text = response.recommend_reason
                }
            } else {
                binding.tvTagName.visibility = View.VISIBLE
                // Only the first business tag is displayed.
                binding.tvTagName.text = response.biz_tag_arr[0].tag_name
            }
            // 销量和销量图表
            when(volumeRange) {
                1 -> { //昨日销量
                    binding.tvIndexSales.text = "昨日销量 ${response.volume_value}"
                }
                2 -> { //近3日销量
                    binding.tvIndexSales.text = "近3日销量 ${response.volume_value}"
                }
                3 -> { //近7日销量
                    binding.tvIndexSales.text = "近7日销量 ${response.volume_value}"
                }
                4 -> { //近90日销量
                    binding.tvIndexSales.text = "近90日销量 ${response.volume_value}"
                }
                else -> {
                    binding.tvIndexSales.text = "7日售 ${response.volume_value}"
                }
            }
            // Clears the chart at once so a recycled row does not show the previous item's data
            // while the delayed bind is pending.
            binding.lcvIndexSales.setData(null)
            // Chart data is posted to the current thread's looper and applied 100 ms later.
            Handler().postDelayed({
                bindSalesChart(binding, response)
            }, 100)

            // 价格与佣金
            val salePrice: String
            val commissionRate: String
            val commission: String
            val showJingxuan: Boolean
            // Page type 0 uses the cover, price and activity or public commission fields,
            // formatted with PriceFormatter. Other types use product_url, activity_price and
            // cos_fee inserted as they are.
            if (pageType == 0) {
                binding.ivIndex.loadRoundImage(response.cover, 10f)
                // A jx_status of 0 or 2 qualifies only when the activity ratio or the activity fee
                // is above zero. For example, a ratio of 0 and a fee of 0 fall back to the public
                // commission.
                val jxStatus = response.jx_status == 0 || response.jx_status == 2
                if (jxStatus && (response.activity_cos_ratio.toFloat() > 0f
                            || response.activity_cos_fee.toFloat() > 0f)) {
                    commissionRate = "蝉选高佣 ${response.activity_cos_ratio}%"
                    commission = "赚 ¥${PriceFormatter.format(response.activity_cos_fee)}"
                    showJingxuan = true
                } else {
                    commissionRate = "公开佣金 ${response.cos_ratio}%"
                    commission = "赚 ¥${PriceFormatter.format(response.cos_fee)}"
                    showJingxuan = false
                }
                salePrice = "¥${PriceFormatter.format(response.price)}"
            } else {
                binding.ivIndex.loadRoundImage(response.product_url, 10f)
                showJingxuan = response.is_jx_product
                commissionRate =
                    if (response.is_jx_product) "蝉选高佣 ${response.cos_ratio}%" else "公开佣金 ${response.cos_ratio}%"
                commission = "赚 ¥${response.cos_fee}"
                salePrice = "¥${response.activity_price}"
            }
            // When AppConfig reports sensitive prices, the price view is hidden entirely.
            if (!AppConfig.isSensitivePrice()) {
                binding.tvIndexPrice.visibility = View.VISIBLE
                // The span range starts at index 1, just after the "¥" sign, so for "¥19.90" the
                // size change starts at "1".
                binding.tvIndexPrice.text = SpanUtils.setTextSize(
                    salePrice,
                    IntRange(1, salePrice.length),
                    12f.spToPx()
                )
            } else {
                binding.tvIndexPrice.visibility = View.GONE
            }
            // High-commission rows get white text on ic_product_bg1 and a white, outlined
            // commission box. Other rows get dark text and a box filled with color_FFDCCC.
            if (showJingxuan) {
                binding.tvIndexCommissionRate.setTextColor(ContextCompat.getColor(context, R.color.white)) //文字颜色
                binding.tvIndexCommissionRate.setBackgroundResource(R.drawable.ic_product_bg1)
                binding.tvIndexCommission.background = DrawableCreator.Builder()
                    .setCornersRadius(0f, 2f.dpToPxFloat(), 0f, 2f.dpToPxFloat())
                    .setSolidColor(ContextCompat.getColor(context, R.color.white))
                    .setStrokeWidth(1f.dpToPxFloat())
                    .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .build()
            } else {
                binding.tvIndexCommissionRate.setTextColor(ContextCompat.getColor(context, R.color.color_333333)) //文字颜色
                binding.tvIndexCommissionRate.setBackgroundResource(R.drawable.ic_product_bg2)
                binding.tvIndexCommission.background = DrawableCreator.Builder()
                    .setCornersRadius(0f, 2f.dpToPxFloat(), 0f, 2f.dpToPxFloat())
                    .setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FFDCCC
                        )
                    )
                    .build()
            }
            // Index 5 skips the four-character prefix and its space, for example "公开佣金 ", so
            // styling starts at the ratio number.
            binding.tvIndexCommissionRate.text = SpanUtils.setTextStyleAndSize(
                commissionRate,
                IntRange(5, commissionRate.length),
                1,
                12f.spToPx()
            )

            // Index 2 skips "赚 ", so styling starts at the "¥" sign.
            binding.tvIndexCommission.text = SpanUtils.setTextStyleAndSize(
                commission,
                IntRange(2, commission.length),
                1,
                12f.spToPx()
            )
            //click
            binding.tvIndexAddWindow.setOnSingleClickListener {
                // Listeners are reassigned on every bind, replacing those set for the item
                // previously bound to this holder.
                onAddWindowClick?.invoke(response, position)
            }
            binding.clIndexContent.setOnSingleClickListener {
                onCardClick?.invoke(response, position)
            }

        }
    }

    /**
     * Runs only from the delayed post in onBindViewHolder.
     */
    private fun bindSalesChart(binding: ItemIndexProductBinding, response: ProductResponse) {
        binding.lcvIndexSales.setData(response.salesChartList)
    }

    /**
     * item
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemIndexProductBinding = ItemIndexProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
