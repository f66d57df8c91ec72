/*
 * Binds order rows showing a product's price, total sales, order count and two commission figures.
 * One adapter-wide hidden flag masks every row's image and title at once. Tapping any row's eye
 * icon flips that flag and rebinds the whole list. Tapping a row's content area passes its product
 * id to productClickCallback, which the owner sets.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderProductBinding
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.loadImage

class OrderProductListAdapter : BaseQuickAdapter<OrderResponse, OrderProductListAdapter.VH>() {

    /**
     * Set by the owner and receives the tapped row's product_id; while it is null, content taps do
     * nothing.
     */
    var productClickCallback: ((String) -> Unit)? = null
    // When set, product images and names are masked with placeholders
    private var hidden: Boolean = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, response: OrderResponse?) {
        val binding = holder.binding
        // A null item skips all binding, so the recycled holder keeps whatever it last showed.
        if (response != null) {
            binding.orderWindowPrice.text = "¥" + PriceFormatter.formatAmount(response.product_price, true)
            binding.orderWindowTotalSales.text = PriceFormatter.formatAmount(response.total_pay_amount, true)
            binding.orderWindowTotalOrderNumber.text = response.order_cnt
            binding.orderWindowEstimatedCommission.text = PriceFormatter.formatAmount(response.estimated_total_commission, true)
            binding.orderWindowEffectiveCommission.text = PriceFormatter.formatAmount(response.efc_estimated_commission, true)

            // hidden belongs to the adapter, not to the item, so all rows share one state. A
            // masked row shows a fixed placeholder title and never loads product_img.
            if (hidden) {
                binding.orderEye.setImageResource(R.drawable.ic_eye_close)
                binding.orderWindowProduct.setImageResource(R.drawable.ic_order_placeholder)
                binding.orderWindowTitle.text = "星拓，达人选品服务平台"
            } else {
                binding.orderEye.setImageResource(R.drawable.ic_eye)
                binding.orderWindowProduct.loadImage(response.product_img)
                binding.orderWindowTitle.text = response.product_name
            }

            binding.orderEye.setOnSingleClickListener(500L) {
                hidden = !hidden
                // The flag affects every row, so the whole list is rebound rather than one
                // position.
                notifyDataSetChanged()
            }

            // The lambda captures this bind's response, so rebinding a recycled holder replaces it
            // with the new item's id.
            binding.orderWindowContent.setOnSingleClickListener(500L) {
                productClickCallback?.invoke(response.product_id)
            }

        }
    }

    class VH(parent: ViewGroup, val binding: ItemOrderProductBinding = ItemOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
