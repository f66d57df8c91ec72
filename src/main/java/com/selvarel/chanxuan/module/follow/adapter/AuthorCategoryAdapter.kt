/*
 * Renders category strings and highlights one of them by index, using primary-colored text and a
 * light stroke, while the rest are gray. Taps do not change the selection: a click only reports
 * the text and position through categoryClickCallback, and the host must call setSelectedPosition
 * to move the highlight.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAuthorCategoryBinding

class AuthorCategoryAdapter() : BaseQuickAdapter<String, AuthorCategoryAdapter.VH>() {

    var categoryClickCallback: ((category: String, position: Int) -> Unit)? = null

    /**
     * Index 0 is highlighted before any call; an index outside the list highlights nothing.
     */
    private var selectedPosition = 0

    class VH(parent: ViewGroup, val binding: ItemAuthorCategoryBinding = ItemAuthorCategoryBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)) : RecyclerView.ViewHolder(binding.root)


    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        /**
         * A full refresh is used because both the old and the new selected rows must be rebound.
         */
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val binding = holder.binding
        item ?: return
        binding.tvAuthorCategory.setText(item)

        if (position == selectedPosition) {
            binding.tvAuthorCategory.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
            binding.tvAuthorCategory.setStrokeColor(ContextCompat.getColor(this.context, R.color.color_FFECE7))
        } else {
            binding.tvAuthorCategory.setTextColor(ContextCompat.getColor(this.context, R.color.color_666666))
            binding.tvAuthorCategory.setStrokeColor(ContextCompat.getColor(this.context, R.color.color_F5F5F5))
        }

        binding.tvAuthorCategory.setOnClickListener {
            categoryClickCallback?.invoke(item, position)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

}
