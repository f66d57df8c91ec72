/*
 * Binds one row per shared order: order id, rounded product image, name, paid amount, commission,
 * payment time, an optional type badge and a status label. The badge shows only when
 * order_type_str has text, and order_type picks its fill colour. The status label's text and
 * colour come from matching flow_point against six fixed codes. The SETTLE code is further split
 * by activist_type.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderShareBinding
import com.selvarel.chanxuan.net.response.OrderShareResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.noober.background.drawable.DrawableCreator
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.loadRoundedImage

class OrderShareAdapter : BaseQuickAdapter<OrderShareResponse, OrderShareAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, response: OrderShareResponse?) {
        val binding = holder.binding
        // A null item skips all binding, leaving the recycled holder's previous content in place.
        if (response != null) {
            binding.orderShareId.text = "订单：" + response.order_id
            binding.orderShareImage.loadRoundedImage(response.product_img, 4f)
            binding.orderShareTitle.text = response.product_name
            binding.orderSharePayment.text = "¥" + PriceFormatter.formatPrice(response.pay_goods_amount)
            binding.orderShareMake.text = "¥" + PriceFormatter.formatPrice(response.estimated_commission)
            binding.orderShareTime.text = response.pay_success_time_str
            // Both null and empty order_type_str hide the badge.
            if (!response.order_type_str.isNullOrEmpty()) {
                binding.orderShareType.visibility = View.VISIBLE
                // order_type 1 gets the primary colour. Every other value, such as 0 or an unknown
                // code, gets the orange fill. Either background is rebuilt on each bind with a
                // corner radius from dpToPx(context, 4f).
                if (response.order_type == 1) {
                    binding.orderShareType.background = DrawableCreator.Builder()
                        .setCornersRadius(dpToPx(context, 4f))
                        .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build()
                } else {
                    binding.orderShareType.text = "个人"
                    binding.orderShareType.background = DrawableCreator.Builder()
                        .setCornersRadius(dpToPx(context, 4f))
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_FFA928))
                        .build()
                }
                // This runs after either branch, so the badge text always comes from
                // order_type_str, whatever order_type is.
                binding.orderShareType.text = response.order_type_str
            } else {
                // GONE rather than INVISIBLE, so the badge's space collapses when there is no type
                // text.
                binding.orderShareType.visibility = View.GONE
            }
            // Codes must match exactly. A flow_point outside these six runs no branch, so the
            // status view keeps the text and colour from its previous bind.
            when (response.flow_point) {
                "PAY_SUCC" -> {
                    binding.orderShareStatus.text = context.getString(R.string.already_paid)
                    binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.color_FF900D))
                }
                "REFUND" -> {
                    binding.orderShareStatus.text = context.getString(R.string.refund)
                    binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.color_CCCCCC))
                }
                "SETTLE" -> {
                    // activist_type 0 shows the settled label in grey. Any other value, for
                    // example 2, shows the rights label in the primary colour.
                    if (response.activist_type == 0) {
                        binding.orderShareStatus.text = context.getString(R.string.settled)
                        binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.color_999999))
                    } else {
                        binding.orderShareStatus.text = context.getString(R.string.rights)
                        binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.colorPrimary))
                    }
                }
                "SETTLE_REFUND" -> {
                    binding.orderShareStatus.text = context.getString(R.string.refund_after_settlement)
                    binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.color_999999))
                }
                "CONFIRM" -> {
                    binding.orderShareStatus.text = context.getString(R.string.received)
                    binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.color_999999))
                }
                "NOT_SETTLE" -> {
                    binding.orderShareStatus.text = context.getString(R.string.no_settlement)
                    binding.orderShareStatus.setTextColor(getColorCompat(context, R.color.color_999999))
                }
            }
        }
    }

    /**
     * Inflates the row binding against parent without attaching it, since RecyclerView adds the
     * item view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemOrderShareBinding = ItemOrderShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
