package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderWindowShopBinding
import com.selvarel.chanxuan.net.response.OrderDetailListResponse
import format.PriceFormatter
import image.loadBlurImage
import image.loadImage

/**
 * Shop rows whose masking is per item via isBlur, driven by the caller through eyeClickCallback
 * instead of toggled here.
 */
class OrderShopAdapter : BaseQuickAdapter<OrderDetailListResponse, OrderShopAdapter.VH>() {

    var shopClickCallback: ((String) -> Unit)? = null
    var eyeClickCallback: ((Int, OrderDetailListResponse) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, response: OrderDetailListResponse?) {
        val binding = holder.binding
        if (response != null) {
            binding.ivOrderWindowShop.loadImage(response.cover)
            binding.title.text = response.shop_title
            binding.shopScore.text = response.shop_score
            binding.totalSales.text = PriceFormatter.formatNumber(response.total_amount)
            binding.totalOrderNumber.text = response.total_order_count
            binding.estimatedCommission.text = PriceFormatter.formatNumber(response.estimated_commission)

            // The blurred cover and blur title overlay the real ones; the title goes INVISIBLE so
            // the layout keeps its size under the overlay.
            if (response.isBlur) {
                binding.ivOrderWindowShopBlur.loadBlurImage(response.cover)
                binding.title.visibility = View.INVISIBLE
                binding.shopEye.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderWindowShopBlur.visibility = View.VISIBLE
                binding.titleBlur.visibility = View.VISIBLE
            } else {
                binding.shopEye.setImageResource(R.drawable.ic_eye)
                binding.title.visibility = View.VISIBLE
                // GONE here undoes the blur views a recycled holder may still show.
                binding.ivOrderWindowShopBlur.visibility = View.GONE
                binding.titleBlur.visibility = View.GONE
            }

            // Passes the bind-time position, which can go stale if items are inserted or removed
            // without a rebind.
            binding.shopEye.setOnClickListener {
                eyeClickCallback?.invoke(position, response)
            }

            binding.orderWindowContent.setOnClickListener {
                shopClickCallback?.invoke(response.shop_id)
            }

        }
    }

    class VH(parent: ViewGroup, val binding: ItemOrderWindowShopBinding = ItemOrderWindowShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
