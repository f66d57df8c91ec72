/*
 * Binds each ProductResponse to a product row showing a rounded cover, a title with image tags,
 * seven-day sales, a price and a commission line. VH inflates the row's view binding, and
 * onBindViewHolder fills it for the item at that position. jx_status decides whether the
 * commission line shows the activity rate and fee in the primary colour or the public rate and fee
 * in grey.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.text.PriceFormatter
import app.text.sizeSpan
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemSelectProductBinding
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.numberConversion
import com.selvarel.chanxuan.utils.sp2px
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import com.view.text.view.addImageTag

/**
 * Welfare goods rows. The welfare endpoint is read as ProductResponse pages (api.ApiService), so
 * the rows bind ProductResponse.
 */
class ThemeProductAdapter : BaseQuickAdapter<ProductResponse, ThemeProductAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item sets nothing, so a recycled row keeps whatever it was last bound with.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ProductResponse?) {
        val binding = holder.binding
        item?.apply {
            binding.ivSelectProduct.loadRoundImage(
                cover,
                12f,
                true,
                true,
                false,
                false
            )
            binding.tvSelectProductTitle.text = title
            // Counts the tags already added so that the shop brand tag is skipped once both other
            // tags are present. This limits each bind to at most two of these tags.
            var imageTagCount = 0
            if (has_douyin_goods_tag) {
                binding.tvSelectProductTitle.addImageTag {
                    setImageResource(R.drawable.ic_douyin_goods_tag)
                    // Converts the 4dp right margin to pixels for this context's density.
                    setMarginRight(dp2px(context, 4f))
                }
                imageTagCount++
            }
            if (is_assured) {
                binding.tvSelectProductTitle.addImageTag {
                    setImageResource(R.drawable.ic_assured_tag)
                    setMarginRight(dp2px(context, 4f))
                }
                imageTagCount++
            }
            if (has_shop_brand_tag && imageTagCount != 2) {
                binding.tvSelectProductTitle.addImageTag {
                    setMarginRight(dp2px(context, 4f))
                    setImageResource(R.drawable.ic_shop_brand_tag)
                }
            }
            binding.tvSelectProductSales.text = "7日销量：${day7_volume.numberConversion()}"
            binding.tvSelectProductPriceToHand.text = PriceFormatter.changeF2Y(activity_price)
            val cosSpanString = SpannableStringBuilder("授权${activity_cos_ratio}")
            cosSpanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                ),
                1,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val commissionRate: String
            val commission: String
            // Only jx_status 2 selects activity_cos_ratio and activity_cos_fee; any other value
            // falls back to the public cos_ratio and cos_fee. Both branches set the colours
            // because a recycled row may still carry the other branch's colour.
            if (jx_status == 2) {
                //高佣金效果
                commissionRate = "高佣${activity_cos_ratio}%"
                commission = PriceFormatter.changeF2Y(activity_cos_fee)
                binding.tvSelectProductCommissionRate.setTextColor(
                    getColorCompat(context, R.color.colorPrimary)
                )
                binding.tvSelectProductCommission.setTextColor(
                    getColorCompat(context, R.color.colorPrimary)
                )
            } else {
                //普通佣金效果
                commissionRate = "公开${cos_ratio}%"
                commission = PriceFormatter.changeF2Y(cos_fee)
                binding.tvSelectProductCommissionRate.setTextColor(
                    getColorCompat(context, R.color.color_999999)
                )
                binding.tvSelectProductCommission.setTextColor(
                    getColorCompat(context, R.color.color_999999)
                )
            }
            // The range starts after the two-character prefix and runs to the string's length. For
            // "公开20%" that is 2..5, which is passed to sizeSpan with 15sp converted to pixels.
            binding.tvSelectProductCommissionRate.text =
                commissionRate.sizeSpan(2..commissionRate.length, sp2px(15f))
            // The offset of 2 skips the "赚¥" prefix. For a commission of "3.50", the text "赚¥3.50"
            // has length 6 and the range is 2..6.
            binding.tvSelectProductCommission.text =
                "赚¥$commission".sizeSpan(2..commission.length + 2, sp2px(15f))
        }

    }

    /**
     * Inflating with attachToRoot set to false leaves it to the RecyclerView to add the row to
     * parent. The default argument lets onCreateViewHolder pass only parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemSelectProductBinding = ItemSelectProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
