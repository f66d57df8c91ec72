/*
 * Binds a list of CategoryResponse items into rows that show the category name, and tracks two
 * indexes. Rows at selectedPosition get a white background and a visible line. Rows at
 * focusPosition get the semibold font unless typefaceEnabled is true. selectPosition and
 * updateFocus repaint only the old and new rows, while clearSelection, clearFocus and refresh
 * rebind every row. A value of -1 means nothing is selected or focused, and with selectedPosition
 * at -1, row 0 is still drawn as selected.
 */
package com.selvarel.chanxuan.module.category.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemCategoryBinding
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.view.FontsTextView

/**
 * 分类Adapter
 */
class CategoryAdapter(var typefaceEnabled: Boolean = false) :
    BaseQuickAdapter<CategoryResponse, CategoryAdapter.VH>() {

    /**
     * Starts at 0, so the first row shows as selected before any call; only clearSelection sets it
     * to -1.
     */
    var selectedPosition: Int = 0
    var focusPosition: Int = 0


    class VH(
        parent: ViewGroup,
        val binding: ItemCategoryBinding = ItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPosition = -1
        focusPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearFocus() {
        focusPosition = -1
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        // When nothing was selected (-1), row 0 is repainted instead, because onBindViewHolder
        // draws row 0 as selected in that state; e.g. going from -1 to 3 refreshes rows 0 and 3.
        val oldPosition = if (selectedPosition == -1) 0 else selectedPosition
        selectedPosition = position
        focusPosition = position
        //只更新相关item
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }


    /**
     * 更新焦点位置
     * @param position 新的焦点位置
     */
    fun updateFocus(position: Int) {
        // Uses the same -1 to 0 mapping as selectPosition; the range checks skip indexes outside
        // the list, e.g. updateFocus(-1) on a 5-item list repaints only the old row.
        val oldFocusPos = if (focusPosition == -1) 0 else focusPosition
        focusPosition = position

        //只更新相关item
        if (oldFocusPos in 0 until itemCount) notifyItemChanged(oldFocusPos)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }


    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CategoryResponse?) {
        val binding = holder.binding
        item?.let {
            binding.tvName.text = it.cat_name

            // Font weight follows focusPosition, not selectedPosition; when typefaceEnabled is
            // true the font is left unchanged.
            if (typefaceEnabled.not()) {
                if (position == focusPosition) {
                    binding.tvName.setTextType(FontsTextView.PINGFANG_SEMIBOLD)
                } else {
                    binding.tvName.setTextType(FontsTextView.PINGFANG_MEDIUM)
                }
            }

            // Every branch sets both the background and the line visibility, so a recycled holder
            // never keeps the look of its previous row.
            if (selectedPosition == position) {
                holder.itemView.setBackgroundResource(R.color.white)
                binding.vLine.visibility = View.VISIBLE
            } else if (position == 0 && selectedPosition == -1) {
                // 默认第一个item选中
                holder.itemView.setBackgroundResource(R.color.white)
                binding.vLine.visibility = View.VISIBLE
            } else {
                holder.itemView.setBackgroundResource(R.color.color_F5F5F5)
                binding.vLine.visibility = View.GONE
            }
        }
    }
}
