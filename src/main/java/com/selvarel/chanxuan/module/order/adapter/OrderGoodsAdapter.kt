/*
 * Binds each OrderDetailListResponse into a product row: cover, title, price, a commission chip,
 * sales totals and estimated commission, plus a blur mode that isBlur switches on. is_jx_product
 * sets the chip's background, text colour and wording. The chip shows a trailing icon only when
 * cos_ratio_detail has more than one entry, which is the same condition its click handler checks.
 * Taps go to three callbacks: the eye icon reports position and item, the content area reports
 * product_id, and the commission chip reports the ratio breakdown and title. The adapter keeps no
 * state of its own between binds.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderWindowGoodsBinding
import com.selvarel.chanxuan.net.response.CosRatioDetail
import com.selvarel.chanxuan.net.response.OrderDetailListResponse
import com.selvarel.chanxuan.utils.getColorCompat
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.loadWithLoading
import com.selvarel.chanxuan.utils.glide.loadWithRadius

class OrderGoodsAdapter :
    BaseQuickAdapter<OrderDetailListResponse, OrderGoodsAdapter.VH>() {
    /**
     * Inflates its own layout from the parent's context without attaching it; RecyclerView
     * attaches the row.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderWindowGoodsBinding = ItemOrderWindowGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the position passed to this bind, along with the item.
     */
    var onItemClick: ((Int,OrderDetailListResponse) -> Unit)? = null
    var onProductClick: ((String) -> Unit)? = null
    /**
     * Receives the item's cos_ratio_detail list and its title.
     */
    var onCosRatioClick: ((List<CosRatioDetail>, String) ->Unit)? = null
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderDetailListResponse?) {
        val binding = holder.binding
        val it = item ?: return

        binding.ivOrderWindowGoods.loadWithLoading(it.cover)
        binding.tvOrderWindowTitle.text = it.title
        binding.tvOrderWindowPrice.text = "¥${PriceFormatter.priceFormat(it.price)}"
        if (it.is_jx_product) {
            binding.tvOrderWindowCommission.setBackgroundResource(R.drawable.corner_4_fff2f2_shape)
            binding.tvOrderWindowCommission.setTextColor(context.getColorCompat(R.color.colorPrimary))
            // cos_ratio is cut to an integer and then divided by 100 with integer division, so
            // 2550 shows 25% and 1999 shows 19%.
            binding.tvOrderWindowCommission.text ="星品高佣 ${it.cos_ratio.toInt() / 100}%"
            // Both branches set the compound drawables explicitly, so a recycled holder never
            // keeps the icon from a different row.
            if (it.cos_ratio_detail.size > 1){
                binding.tvOrderWindowCommission.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_order_commission,0)

            }else{
                binding.tvOrderWindowCommission.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)

            }
        } else {
            // Non-star products get the grey background, grey text and grey arrow, but the
            // percentage is computed the same way.
            binding.tvOrderWindowCommission.setBackgroundResource(R.drawable.corner_4_bg_shape)
            binding.tvOrderWindowCommission.setTextColor(context.getColorCompat(R.color.color_999999))
            binding.tvOrderWindowCommission.text = "佣金比例 ${it.cos_ratio.toInt() / 100}%"
            if (it.cos_ratio_detail.size>1){
                binding.tvOrderWindowCommission.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_order_commission_gray,0)
            }else{
                binding.tvOrderWindowCommission.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)

            }
        }
        binding.tvOrderWindowTotalSales.text =PriceFormatter.priceFormat(it.total_amount)
        binding.tvOrderWindowTotalOrderNumber.text = it.total_order_count
        binding.tvOrderWindowEstimatedCommission.text = PriceFormatter.priceFormat(it.estimated_commission)

        // When blurred, the cover is also loaded into the rounded overlay, and the title is made
        // INVISIBLE, not GONE, so it still takes up space behind its blur image. The unblurred
        // branch loads nothing extra and hides both overlays.
        if(it.isBlur){
            binding.ivOrderWindowGoodsBlur.loadWithRadius(it.cover)
            binding.tvOrderWindowTitle.visibility = View.INVISIBLE
            binding.ivOrderWindowGoodsEye.setImageResource(R.drawable.ic_eye_close)
            binding.ivOrderWindowGoodsBlur.visibility = View.VISIBLE
            binding.ivOrderWindowTitleBlur.visibility = View.VISIBLE
        }else{
            binding.ivOrderWindowGoodsEye.setImageResource(R.drawable.ic_eye)
            binding.tvOrderWindowTitle.visibility = View.VISIBLE
            binding.ivOrderWindowGoodsBlur.visibility = View.GONE
            binding.ivOrderWindowTitleBlur.visibility = View.GONE

        }
        binding.ivOrderWindowGoodsEye.setOnClickListener { _ ->
            onItemClick?.invoke(position,it)
        }
        binding.clOrderWindowContent.setOnClickListener{ _ ->
            onProductClick?.invoke(it.product_id)
        }
        // The chip stays clickable for every row and ignores taps for 500 ms after each one.
        binding.tvOrderWindowCommission.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.tvOrderWindowCommission.isClickable = false
                // With one entry or none, the tap still starts the 500 ms lockout, but no callback
                // fires.
                if (it.cos_ratio_detail.size >1){
                    onCosRatioClick?.invoke(it.cos_ratio_detail,it.title)
                }
                binding.tvOrderWindowCommission.postDelayed({
                    binding.tvOrderWindowCommission.isClickable = true
                },500)
            }

        })

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
