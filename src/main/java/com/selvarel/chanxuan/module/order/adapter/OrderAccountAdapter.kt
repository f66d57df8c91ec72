/*
 * Binds per-account order summaries: avatar, nickname, total sales, order count and estimated
 * commission. Each item's isBlur flag chooses between two looks. One shows a blurred avatar, a
 * hidden nickname and a closed-eye icon. The other shows the plain view with an open-eye icon.
 * Taps on the eye and on the content block are passed out through two nullable callbacks; the eye
 * callback carries both the position and the item.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderWindowAccountBinding
import com.selvarel.chanxuan.net.response.OrderDetailListResponse
import app.text.PriceFormatter
import com.selvarel.chanxuan.utils.glide.ImageLoader.loadBlur
import com.selvarel.chanxuan.utils.glide.ImageLoader.loadImage

class OrderAccountAdapter: BaseQuickAdapter<OrderDetailListResponse, OrderAccountAdapter.VH>() {
    class VH(parent: ViewGroup,
             val binding: ItemOrderWindowAccountBinding = ItemOrderWindowAccountBinding.inflate(LayoutInflater.from(parent.context),
                 parent, false)
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Called with the adapter position captured at bind time and the bound item.
     */
    var eyeClickListener: ((Int, OrderDetailListResponse) -> Unit)? = null
    /**
     * Called with the item's id when the content area is tapped.
     */
    var detailClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: OrderDetailListResponse?
    ) {
        val binding = holder.binding
        item?.let {
            loadImage(binding.ivOrderWindowAccount, it.author_avatar, true)
            binding.tvOrderWindowAccountTitle.text = it.author_nickname
            binding.tvOrderWindowTotalSales.text = PriceFormatter.format(it.total_amount)
            binding.tvOrderWindowTotalOrderNumber.text = it.total_order_count
            binding.tvOrderWindowEstimatedCommission.text = PriceFormatter.format(it.estimated_commission)
            // Every view touched here is set in both branches, so a recycled holder never keeps
            // the blur state of an item it showed before.
            if (it.isBlur) {
                loadBlur(binding.ivOrderWindowAccountBlur, it.author_avatar)
                // INVISIBLE keeps the title's space in the layout, whereas the blur images are
                // removed with GONE when they are not shown.
                binding.tvOrderWindowAccountTitle.visibility = View.INVISIBLE
                binding.ivOrderWindowAccountEye.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderWindowAccountBlur.visibility = View.VISIBLE
                binding.ivOrderWindowTitleBlur.visibility = View.VISIBLE
            } else {
                binding.ivOrderWindowAccountEye.setImageResource(R.drawable.ic_eye)
                binding.tvOrderWindowAccountTitle.visibility = View.VISIBLE
                binding.ivOrderWindowAccountBlur.visibility = View.GONE
                binding.ivOrderWindowTitleBlur.visibility = View.GONE
            }

            // The position is the one captured at this bind, so it stays current only until rows
            // shift and are bound again.
            binding.ivOrderWindowAccountEye.setOnClickListener { _ ->
                eyeClickListener?.invoke(position, it)
            }
            binding.clOrderWindowContent.setOnClickListener { _ ->
                detailClickListener?.invoke(it.id)
            }
        }
    }
}
