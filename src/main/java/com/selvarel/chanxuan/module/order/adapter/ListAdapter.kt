/*
 * Shows a list of strings and marks one row with the primary colour and a hook icon. Two indices
 * drive that mark. highlightPosition holds a temporary choice and takes precedence while it is not
 * -1. selectedPosition holds the committed choice and is shown otherwise. updateSelectedPosition
 * commits the highlight and clearHighlight discards it, and each of them refreshes every row.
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
import com.selvarel.chanxuan.databinding.ItemListBinding
import com.selvarel.chanxuan.utils.getColorCompat

class ListAdapter : BaseQuickAdapter<String, ListAdapter.VH>() {
    // 默认选中第一个
    private var selectedPosition = 0

    // 高亮位置，-1表示不高亮任何项目
    private var highlightPosition = -1

    class VH(parent: ViewGroup,
             val binding: ItemListBinding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val binding = holder.binding
        item?.let {
            binding.tvListContent.text = it
            // 设置选中状态
            if (highlightPosition == -1) {
                // 没有高亮，使用选中状态
                if (selectedPosition == position) {
                    binding.tvListContent.setTextColor(context.getColorCompat(R.color.colorPrimary))
                    binding.ivListHook.visibility = View.VISIBLE
                } else {
                    binding.tvListContent.setTextColor(context.getColorCompat(R.color.color_333333))
                    binding.ivListHook.visibility = View.GONE
                }
            } else {
                // 有高亮，使用高亮状态
                if (highlightPosition == position) {
                    binding.tvListContent.setTextColor(context.getColorCompat(R.color.colorPrimary))
                    binding.ivListHook.visibility = View.VISIBLE
                } else {
                    binding.tvListContent.setTextColor(context.getColorCompat(R.color.color_333333))
                    binding.ivListHook.visibility = View.GONE
                }
            }
        }
    }

    // 设置初始选中位置
    fun setSelectedPosition(position: Int) {
        // Does not refresh rows, so the new index appears only when rows are next bound, for
        // example after another method here calls notifyDataSetChanged.
        selectedPosition = position
    }

    // 设置高亮位置
    fun setHighlightPosition(position: Int) {
        highlightPosition = position
        notifyDataSetChanged()
    }

    // 更新选中位置（使用当前高亮位置）
    fun updateSelectedPosition(position: Int = highlightPosition) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    // 获取选中位置
    fun getSelectedPosition(): Int {
        // Callers get 0 in place of -1, so an empty selection reads as the first row.
        return if (selectedPosition == -1) 0 else selectedPosition
    }

    // 清除高亮
    fun clearHighlight() {
        highlightPosition = -1
        notifyDataSetChanged()
    }
}
