/*
 * Binds each ProductResponse to a product card with a rounded cover, a title, up to three tags, an
 * optional hand price, seven-day sales and a commission line, plus a checkbox used in batch
 * selection. The selectMode flag is shared by every row, and setting it rebinds the whole list so
 * the checkbox shows or hides everywhere. Tapping the checkbox only reports the row position and
 * item through onItemClick. The adapter never flips isSelected itself, so the caller must update
 * the item and rebind before the icon changes.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemSelectProductBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.net.response.TagList
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.glide.loadRoundedImage
import app.text.PriceFormatter
import app.text.SpanUtils

class SelectProductAdapter : BaseQuickAdapter<ProductResponse, SelectProductAdapter.VH>() {

    /**
     * The setter calls notifyDataSetChanged so every visible row is rebound and picks up the new
     * checkbox visibility; it does not compare values, so assigning the same value still triggers
     * a full rebind.
     */
    var selectMode: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the bind-time position and the item when the batch checkbox is tapped; while null,
     * taps do nothing.
     */
    var onItemClick: ((Int, ProductResponse) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ProductResponse?) {
        // A null item skips all binding, so the recycled row keeps whatever it showed for its
        // previous item.
        item?.let { response ->
            holder.binding.run {
                ivSelectProduct.loadRoundedImage(response.cover, 8f, true, true, false, false)
                tvSelectProductTitle.text = response.title
                // A fresh tag adapter is created on every bind, so tags never carry over from the
                // product this row showed before.
                val productTagAdapter = ProductTagAdapter()
                rvProductTagList.adapter = productTagAdapter
                val tagList = arrayListOf<TagList>()
                response.tag_list?.let {
                    // Only the first three tags are shown, for example indices 0, 1 and 2 out of
                    // five; a null tag_list leaves the list empty.
                    if (it.size > 3) {
                        tagList.addAll(it.subList(0, 3))
                    } else {
                        tagList.addAll(it)
                    }
                }
                productTagAdapter.submitList(tagList)

                // 显示价格逻辑
                if (!AppConfig.isSensitivePrice()) {
                    val price = "到手价 ¥${PriceFormatter.formatPrice(response.activity_price)}"
                    // The prefix 到手价 plus a space and ¥ is five characters, so index 5 is the
                    // first digit: a formatted price of 12.50 gives a 10-character string and a
                    // span range of 5..10.
                    val startIndex = 5
                    val endIndex = price.length
                    tvSelectProductPriceToHand.text = SpanUtils.colorSpan(price, startIndex..endIndex,
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                }
                tvSelectProductSales.text = "7日销量:${response.day7_volume_value}"

                val activityPercentage = "授权${response.activity_cos_ratio}"
                SpannableStringBuilder(activityPercentage).setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    ), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                var commission = ""
                var commissionRate = ""
                // Activity values are used only when jx_status is 2 and either the activity ratio
                // or the activity fee is above zero; otherwise the public ratio and fee are shown,
                // so status 2 with ratio 0 and fee 0 falls back to cos_ratio and cos_fee.
                if (response.jx_status == 2 && (response.activity_cos_ratio.toFloat() > 0 || response.activity_cos_fee.toFloat() > 0)) {
                    commissionRate = "星河高佣 ${response.activity_cos_ratio}%"
                    commission = "赚 ¥${PriceFormatter.formatPrice(response.activity_cos_fee)}"
                } else {
                    commissionRate = "公开佣金 ${response.cos_ratio}%"
                    commission = "赚 ¥${PriceFormatter.formatPrice(response.cos_fee)}"
                }

                // 选择状态
                if (selectMode) {
                    ivSelectBatch.visibility = View.VISIBLE
                    // The icon only reflects the isSelected flag as stored on the item.
                    if (response.isSelected) {
                         ivSelectBatch.setImageResource(R.drawable.ic_selected)
                    } else {
                        ivSelectBatch.setImageResource(R.drawable.ic_no_selected)
                    }
                } else {
                    ivSelectBatch.visibility = View.GONE
                }
                // Both rate prefixes are four characters plus a space, so a range starting at 5
                // covers just the number; in the commission text, 赚 and a space take two
                // characters, so a range starting at 2 begins at the ¥ sign. The styled part is
                // drawn at 12sp.
                tvSelectProductCommissionRate.text = SpanUtils.styleSizeSpan(commissionRate, (5..(commissionRate.length)), 1, textSize = spToPx(12f))
                tvSelectProductCommission.text = SpanUtils.styleSizeSpan(commission, (2..(commission.length)), 1, textSize = spToPx(12f))

                // Taps within 500 ms of each other count once, and the position passed is the one
                // captured at this bind.
                ivSelectBatch.setOnSingleClickListener(500L) {
                    onItemClick?.invoke(position, response)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSelectProductBinding = ItemSelectProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
