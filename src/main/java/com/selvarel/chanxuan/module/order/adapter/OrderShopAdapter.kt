/*
 * Binds shop rows in an order list with cover, title, score, sales, order count and estimated
 * commission. A row is masked when its item's isBlur is true. The adapter never changes isBlur
 * itself: tapping the eye passes the position and item to eyeClickCallback, so the owner must flip
 * the flag and request a rebind. Tapping the content area passes shop_id to shopClickCallback.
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
import com.selvarel.chanxuan.databinding.ItemOrderWindowShopBinding
import com.selvarel.chanxuan.net.response.OrderDetailListResponse
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.loadBlurImage
import com.selvarel.chanxuan.utils.glide.loadImage

class OrderShopAdapter : BaseQuickAdapter<OrderDetailListResponse, OrderShopAdapter.VH>() {

    var shopClickCallback: ((String) -> Unit)? = null
    /**
     * Receives the position captured at bind time along with the item, so the owner can update
     * that item and notify that one position.
     */
    var eyeClickCallback: ((Int, OrderDetailListResponse) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, response: OrderDetailListResponse?) {
        val binding = holder.binding
        if (response != null) {
            // The cover loads in both states. Masking adds blurred views rather than skipping this
            // load.
            binding.ivOrderWindowShop.loadImage(response.cover)
            binding.tvOrderWindowTitle.text = response.shop_title
            binding.tvOrderWindowShopScore.text = response.shop_score
            binding.tvOrderWindowTotalSales.text = PriceFormatter.formatNumber(response.total_amount)
            binding.tvOrderWindowTotalOrderNumber.text = response.total_order_count
            binding.tvOrderWindowEstimatedCommission.text = PriceFormatter.formatNumber(response.estimated_commission)

            if (response.isBlur) {
                binding.ivOrderWindowShopBlur.loadBlurImage(response.cover)
                // INVISIBLE, unlike GONE, keeps the title's space in the layout.
                binding.tvOrderWindowTitle.visibility = View.INVISIBLE
                binding.ivOrderWindowShopEye.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderWindowShopBlur.visibility = View.VISIBLE
                binding.ivOrderWindowTitleBlur.visibility = View.VISIBLE
            } else {
                binding.ivOrderWindowShopEye.setImageResource(R.drawable.ic_eye)
                binding.tvOrderWindowTitle.visibility = View.VISIBLE
                binding.ivOrderWindowShopBlur.visibility = View.GONE
                binding.ivOrderWindowTitleBlur.visibility = View.GONE
            }

            binding.ivOrderWindowShopEye.setOnClickListener {
                eyeClickCallback?.invoke(position, response)
            }

            binding.clOrderWindowContent.setOnClickListener {
                shopClickCallback?.invoke(response.shop_id)
            }

        }
    }

    class VH(parent: ViewGroup, val binding: ItemOrderWindowShopBinding = ItemOrderWindowShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
