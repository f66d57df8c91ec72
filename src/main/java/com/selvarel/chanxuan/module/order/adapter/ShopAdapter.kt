/*
 * Lists shops with a round avatar, name and score, and marks at most one row as selected. The
 * selection is an index held by the adapter; the caller moves it with setSelectedPosition, which
 * rebinds all rows so the old mark clears.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemShopBinding
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.glide.loadCircle

class ShopAdapter : BaseQuickAdapter<OrderResponse, ShopAdapter.VH>() {

    /**
     * -1 means nothing is selected, since no row has that position.
     */
    private var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderResponse?) {
        val binding = holder.binding
        item?.let {
            binding.ivShopAvatar.loadCircle(it.shop_avatar)
            binding.tvShopName.text = it.shop_name
            binding.tvShopScore.text = "评分：${it.shop_score}"
            // The selection follows the list index, not the shop, so if the list changes the mark
            // stays on the same index.
            if (selectedPosition == position) {
                binding.ivShopSelect.setImageResource(R.drawable.ic_selected)
            } else {
                binding.ivShopSelect.setImageResource(R.drawable.ic_no_selected)
            }
        }
    }

    /**
     * No bounds check is made; an out-of-range value simply leaves every row unselected.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(parent: ViewGroup, val binding: ItemShopBinding = ItemShopBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
