/*
 * Fills search result rows with an avatar, a nickname and the yd_id, and marks at most one row as
 * chosen. The choice is a single index kept in the adapter: setSelectedPosition stores it and
 * redraws every row, and onBindViewHolder compares each row's position with it to pick the
 * selected or unselected icon.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountSearchBinding
import com.selvarel.chanxuan.net.response.AuthorSearchResponse
import com.selvarel.chanxuan.utils.glide.loadImage

class AccountSearchAdapter : BaseQuickAdapter<AuthorSearchResponse, AccountSearchAdapter.VH>() {

    /**
     * 当前选中的位置
     * -1表示没有选中
     */
    private var selectedPosition = -1

    /**
     * 设置选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Choosing the same index again does nothing; passing -1 clears the mark, so selecting 3
        // and then -1 causes two full redraws and leaves no row marked.
        if (position != selectedPosition) {
            selectedPosition = position
            // A full redraw is used because two rows change at once, the one losing the mark and
            // the one gaining it.
            notifyDataSetChanged() // 刷新所有item的状态
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorSearchResponse?) {
        val binding = holder.binding
        // A null item skips all binding, so the row keeps whatever avatar, text and icon it showed
        // last.
        item?.let {
            // 加载头像
            binding.avatar.loadImage(it.avatar, true)

            // 设置名称和抖音号
            binding.tvAccountAuthListName.text = it.nickname
            binding.tvAccountSearchNumber.text = "抖音号：${it.yd_id}"

            // 设置选中状态图标
            val selectedImageRes = if (selectedPosition == position) {
                R.drawable.ic_selected
            } else {
                R.drawable.ic_no_selected
            }
            binding.selected.setImageResource(selectedImageRes)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAccountSearchBinding =
            ItemAccountSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
