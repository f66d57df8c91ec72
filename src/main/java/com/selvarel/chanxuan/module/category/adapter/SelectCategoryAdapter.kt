/*
 * Binds categories into rows with a select icon, a name and a next-level entry, and forwards taps
 * to two callback properties the owner sets. Tapping the icon or the name calls itemClickListener
 * with the item and its bind-time position. The next-level entry calls nextLevelClickListener and
 * is shown only when the item has sub_categories. The adapter keeps no selection state of its own;
 * display comes from each item's isChildSelected and isSelected flags, so the owner must update
 * those and rebind rows.
 */
package com.selvarel.chanxuan.module.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemMultipleCategoryBinding
import com.selvarel.chanxuan.net.response.CategoryResponse

class SelectCategoryAdapter() : BaseQuickAdapter<CategoryResponse, SelectCategoryAdapter.VH>() {

    // 定义回调接口
    var itemClickListener: ((CategoryResponse, Int) -> Unit)? = null
    /**
     * Leaving either listener null makes the matching taps do nothing.
     */
    var nextLevelClickListener: ((CategoryResponse, Int) -> Unit)? = null

    class VH(
        parent: ViewGroup,
        val binding: ItemMultipleCategoryBinding = ItemMultipleCategoryBinding.inflate(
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
            binding.tvCategoryName.text = child.cat_name
            // Name color reflects isChildSelected while the icon reflects isSelected, so the two
            // can differ.
            binding.tvCategoryName.setTextColor(
                if (child.isChildSelected) ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                ) else ContextCompat.getColor(context, R.color.color_333333)
            )
            binding.ivCategorySelect.setImageResource(if (child.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected)
            // The divider is hidden or shown together with the next-level entry.
            if (child.sub_categories.isEmpty()) {
                binding.tvNextLevel.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.tvNextLevel.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
            }
            // 设置点击事件监听器
            binding.ivCategorySelect.setOnClickListener { view ->
                onItemClick(
                    this,
                    child,
                    position,
                    view
                )
            }
            // Name taps reach the same listener as icon taps, so the receiver cannot tell them
            // apart.
            binding.tvCategoryName.setOnClickListener { view ->
                onNameClick(
                    this,
                    child,
                    position,
                    view
                )
            }
            // Clickability is turned off before the callback and restored 500 ms later on the
            // view's queue, so a quick second tap is ignored.
            binding.tvNextLevel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 防止重复点击，500ms后恢复可点击
                    binding.tvNextLevel.isClickable = false

                    nextLevelClickListener?.invoke(child, position)

                    binding.tvNextLevel.postDelayed({
                        binding.tvNextLevel.isClickable = true
                    }, 500)
                }
            })
        }
    }

    private fun onItemClick(
        adapter: SelectCategoryAdapter,
        item: CategoryResponse,
        position: Int,
        view: View
    ) {
        adapter.itemClickListener?.invoke(item, position)
    }

    private fun onNameClick(
        adapter: SelectCategoryAdapter,
        item: CategoryResponse,
        position: Int,
        view: View
    ) {
        adapter.itemClickListener?.invoke(item, position)
    }
}
