/*
 * Shows each FilterValues entry as a category label, with secondName as its text and checked as
 * its selected state. Taps go to the nullable listener with the bound position and item. The
 * adapter never changes checked itself, so the selection moves only when the caller updates the
 * items and rebinds.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemQpWorkCategoryBinding
import com.selvarel.chanxuan.net.bean.FilterValues

class WorkCategoryAdapter : BaseQuickAdapter<FilterValues, WorkCategoryAdapter.VH>() {
    /**
     * Inflates the item layout into parent without attaching it, so onCreateViewHolder needs to
     * pass only parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemQpWorkCategoryBinding = ItemQpWorkCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    var listener: ((Int, FilterValues) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        val binding = holder.binding
        // A null item leaves the holder's previous text, selection and click listener in place.
        item?.let { values ->
            binding.tvWorkCategory.text =   values.secondName
            binding.tvWorkCategory.isSelected = values.checked
            // Ignore repeated taps for 500 ms after a click
            binding.tvWorkCategory.setOnClickListener {
                binding.tvWorkCategory.isClickable = false
                listener?.invoke(position, values)
                binding.tvWorkCategory.postDelayed({
                    binding.tvWorkCategory.isClickable = true
                }, 500)

            }
        }


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
