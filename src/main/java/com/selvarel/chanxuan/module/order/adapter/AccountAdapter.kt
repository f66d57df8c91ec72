/*
 * Lists order accounts with avatar, nickname, follower count and level, and marks at most one row
 * as selected. The selection is only an index held in the adapter, and it starts at -1 so that no
 * row is selected.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountBinding
import com.selvarel.chanxuan.net.response.OrderAccountResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader.loadAvatar

class AccountAdapter: BaseQuickAdapter<OrderAccountResponse, AccountAdapter.VH>() {

    /**
     * Adapter position of the selected row; -1 matches no position.
     */
    private var selectedPosition = -1

    class VH(parent: ViewGroup,
             val binding: ItemAccountBinding = ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: OrderAccountResponse?) {
        val binding = holder.binding
        item?.let {
            loadAvatar(binding.avatar, it.avatar_medium)
            binding.name.text = it.nickname
            binding.fans.text = "粉丝：${it.follower_count_new}"
            binding.level.text = it.jx_level
            // The check compares against the bind position, so the mark follows the index, not the
            // item; after inserts or removals it stays on the same slot.
            if (selectedPosition == position) {
                binding.select.setImageResource(R.drawable.ic_selected)
            } else {
                binding.select.setImageResource(R.drawable.ic_no_selected)
            }
        }
    }

    /**
     * Redraws every row because both the old and the new selected rows need their icons swapped.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
