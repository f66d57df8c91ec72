/*
 * Binds each OrderResponse as a team member card. The card shows the cover, name, bound account
 * count, group, join time, order count and amounts formatted with the true flag. When
 * member_delete_type is 1, the card switches to a deleted look: the account count is hidden and
 * the delete label and mask overlay are shown. Tapping the content passes user_id to
 * userIdListener, with the same 500 ms guard against repeat taps. The listener is the only state
 * the adapter holds.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemOrderUserBinding
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.glide.load
import app.text.PriceFormatter

class OrderUserListAdapter : BaseQuickAdapter<OrderResponse, OrderUserListAdapter.VH>() {

    var userIdListener: ((String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderResponse?) {
        val binding = holder.binding
        item?.let {
            // The default avatar drawable is passed alongside the cover URL.
            binding.ivOrderWindowProduct.load(it.cover, R.drawable.ic_default_avatar)
            binding.tvOrderWindowTitle.text = it.name
            binding.tvOrderWindowAccount.text = "(账号绑定数：${it.dy_bind_count})"
            binding.tvOrderWindowGroup.text = "归属小组：${it.belong_group}"
            binding.tvOrderWindowJoinTime.text = "加入时间：${it.member_bind_time}"
            // Every amount on this card passes true as the second argument, unlike the shop list,
            // which uses the one-argument form.
            binding.tvOrderWindowTotalSales.text = PriceFormatter.formatPrice(it.total_pay_amount, true)
            binding.tvOrderWindowTotalOrderNumber.text = it.order_cnt
            binding.tvOrderWindowEstimatedCommission.text =
                PriceFormatter.formatPrice(it.estimated_total_commission, true)
            binding.tvOrderWindowEffectiveCommission.text =
                PriceFormatter.formatPrice(it.efc_estimated_commission, true)
            // Only the value 1 means deleted; any other value, such as 0 or 2, gives the normal
            // layout. Both branches set all three views, so a recycled holder last bound as
            // deleted does not keep its mask.
            if (it.member_delete_type != 1) {
                binding.tvOrderWindowAccount.visibility = View.VISIBLE
                binding.tvOrderWindowDelete.visibility = View.GONE
                binding.ivOrderWindowMask.visibility = View.GONE
            } else {
                binding.tvOrderWindowAccount.visibility = View.GONE
                binding.tvOrderWindowDelete.visibility = View.VISIBLE
                binding.ivOrderWindowMask.visibility = View.VISIBLE
            }

            binding.clOrderWindowContent.setOnClickListener { view ->
                view.isClickable = false
                // it.user_id is read when the tap happens, from the item captured at the latest
                // bind.
                userIdListener?.invoke(it.user_id)
                view.postDelayed(500) {
                    // 恢复按钮为点击可用
                    view.isClickable = true
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(parent: ViewGroup, val binding: ItemOrderUserBinding = ItemOrderUserBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
