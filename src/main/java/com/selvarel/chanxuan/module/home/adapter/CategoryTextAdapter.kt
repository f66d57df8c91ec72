/*
 * Renders category names as pill-shaped text chips whose outline and text color follow each item's
 * isSelected flag. Selection lives in the data items, so the caller must flip the flags and notify
 * the adapter before a chip changes its look.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemCategoryTextBinding
import com.selvarel.chanxuan.net.response.CateNamePartition
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator

class CategoryTextAdapter :
    BaseQuickAdapter<CateNamePartition, CategoryTextAdapter.VH>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: CateNamePartition?) {
        val binding = holder.binding
        // A null item skips all binding, so a recycled view keeps showing whatever it was last
        // bound to.
        item?.also {
            binding.tvName.text = it.name
            // Both states use a white fill and 16 dp corners; only the stroke and text colors
            // differ, colorPrimary when selected and color_E5E5E5 with color_333333 text when not.
            if (it.isSelected) {
                // A new drawable is built on every bind, because a recycled view may still carry
                // the other state's background.
                binding.tvName.background = DrawableCreator.Builder()
                    .setCornersRadius(dpToPx(context, 16.0f))
                    .setStrokeWidth(1f)
                    .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setSolidColor(ContextCompat.getColor(context, R.color.white)) //白色
                    .build()
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                binding.tvName.background = DrawableCreator.Builder()
                    .setCornersRadius(dpToPx(context, 16.0f))
                    .setStrokeWidth(1f)
                    .setStrokeColor(ContextCompat.getColor(context, R.color.color_E5E5E5))
                    .setSolidColor(ContextCompat.getColor(context, R.color.white)) //白色
                    .build()
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView adds the item view to its parent
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCategoryTextBinding = ItemCategoryTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
