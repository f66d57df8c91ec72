/*
 * Renders category items from maps read by their "pallet_name" key and highlights the item at
 * selectedIndex. onBindViewHolder gives the selected item a rounded background with a stroke and a
 * tinted fill, and all others a plain white one. Position 0 uses its own text view with a leading
 * icon; later positions use a second text view whose name is cut to four characters. A tap on an
 * unselected item calls onItemClick. The adapter never changes selectedIndex itself: the caller
 * sets it, and the setter then rebinds every item.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemIndexCategoryBinding
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator

class IndexCategoryAdapter : BaseQuickAdapter<Map<String, Any>, IndexCategoryAdapter.VH>() {
    /**
     * Called with the tapped map and its bound position, and only when that position is not
     * already selected.
     */
    var onItemClick: ((Map<String, Any>, Int) -> Unit)? = null
    /**
     * notifyDataSetChanged redraws both the previously selected item and the newly selected one.
     */
    var selectedIndex = 0 //当前点击的 items 下标
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, map: Map<String, Any>?) {
        val binding = holder.binding
        map ?: return

        // Both branches build a new drawable with a 6 dp corner radius; only the selected item
        // gets the 1f colorPrimary stroke.
        if (selectedIndex == position) {
            binding.clIndexCategory.background = DrawableCreator.Builder()
                .setCornersRadius(context.dpToPx(6f))
                .setStrokeWidth(1f)
                .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_FFEAE5))
                .build()
        } else {
            binding.clIndexCategory.background = DrawableCreator.Builder()
                .setCornersRadius(context.dpToPx(6f))
                .setSolidColor(ContextCompat.getColor(context, R.color.white))
                .build()
        }

        // A missing key still yields a String, because toString on a null value gives "null".
        var name = map["pallet_name"].toString()
        // Only the first item swaps between selected and normal leading icons and sets its color
        // here.
        if (position == 0) {
            binding.tvIndexCategoryName1.visibility = View.VISIBLE
            binding.tvIndexCategoryName2.visibility = View.GONE
            binding.tvIndexCategoryName1.text = name
            if (selectedIndex == 0) {
                binding.tvIndexCategoryName1.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvIndexCategoryName1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_tab_selected, 0, 0, 0)
            } else {
                binding.tvIndexCategoryName1.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                binding.tvIndexCategoryName1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_index_tab_normal, 0, 0, 0)
            }
        } else {
            binding.tvIndexCategoryName1.visibility = View.GONE
            binding.tvIndexCategoryName2.visibility = View.VISIBLE
            if (name.isEmpty()) {
                name = name.split("-").last()
            }
            // For example, "ABCDEFG" becomes "ABCD...", while names of four characters or fewer
            // are left unchanged.
            if (name.length > 4) {
                name = name.substring(0, 4) + "..."
            }
            binding.tvIndexCategoryName2.text = name
        }
        // Runs for every position, including position 0, where this view is hidden.
        if (selectedIndex == position) {
            binding.tvIndexCategoryName2.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.tvIndexCategoryName2.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
        // Tapping the selected item does nothing, but the 500 ms lockout still applies.
        binding.clIndexCategory.setOnClickListener {
            binding.clIndexCategory.isClickable = false
            if (selectedIndex != position) {
                onItemClick?.invoke(map, position)
            }
            binding.clIndexCategory.postDelayed({
                binding.clIndexCategory.isClickable = true
            }, 500)
        }
    }

    /**
     * Each holder inflates its own binding without attaching it to the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemIndexCategoryBinding = ItemIndexCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
