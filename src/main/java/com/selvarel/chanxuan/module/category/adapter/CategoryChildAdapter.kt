/*
 * Shows child categories as name labels. Only the row at selectedPosition gets primary-color text
 * and the highlighted border drawable, while the others get the grey border and dark text.
 * Selection changes can rebind every row (updateSelectedPosition, clearSelection) or repaint just
 * the old and new rows (moveSelection). They can also be set before a new list is submitted, so
 * the first bind already uses them. When typefaceEnabled is true, no selection styling is applied
 * at all.
 */
package com.selvarel.chanxuan.module.category.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemCategoryChildBinding
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.utils.getColorCompat

/**
 * typefaceEnabled can be changed after construction, but the change shows only on rows bound
 * afterward.
 */
class CategoryChildAdapter(var typefaceEnabled: Boolean = false) :
    BaseQuickAdapter<CategoryResponse, CategoryChildAdapter.VH>() {

    /**
     * The default of 0 makes the first child appear selected until it is changed; -1 means none.
     */
    var selectedPosition = 0

    class VH(
        parent: ViewGroup,
        val binding: ItemCategoryChildBinding = ItemCategoryChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CategoryResponse?) {
        val binding = holder.binding
        item?.let { child ->
            binding.tvName.text = child.cat_name

            // With typefaceEnabled true, neither background nor text color is set here, so
            // recycled views keep whatever style they last had.
            if (typefaceEnabled.not()) {
                // 根据选中状态更新UI
                if (selectedPosition == position) {
                    // 选中状态
                    binding.tvName.setBackgroundResource(R.drawable.corner_2_ff5628_border_fff9f8_bg)
                    binding.tvName.setTextColor(
                        getColorCompat(
                            context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    // 未选中状态
                    binding.tvName.setBackgroundResource(R.drawable.corner_2_d1d1d1_border)
                    binding.tvName.setTextColor(
                        getColorCompat(
                            context,
                            R.color.color_333333
                        )
                    )
                }
            }
        }
    }

    /**
     * 强制刷新选中状态
     * 这个方法会重新设置所有item的状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int = 0) {
        // 更新选中位置
        selectedPosition = position
        // 通知数据集发生变化，强制重新绑定所有数据
        notifyDataSetChanged()
    }

    /**
     * 清空选中状态并刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // -1 matches no index, so after the full rebind every row is drawn unselected.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * 提交分类数据并设置选中位置
     * @param list 数据列表
     * @param position 设置为选中状态的位置
     */
    fun submitListWithPosition(list: List<CategoryResponse>, position: Int) {
        // 先更新选中位置
        selectedPosition = position
        // 然后提交数据
        submitList(list)
    }

    /**
     * 只刷新选中状态发生变化的item
     * @param position 新选中的位置
     */
    fun moveSelection(position: Int) {
        // 保存原来的位置
        val oldPosition = selectedPosition
        // 更新为新位置
        selectedPosition = position

        // 分别刷新：取消旧选项的选中状态
        notifyItemChanged(oldPosition)
        // 设置新选项为选中状态
        notifyItemChanged(selectedPosition)
    }
}
