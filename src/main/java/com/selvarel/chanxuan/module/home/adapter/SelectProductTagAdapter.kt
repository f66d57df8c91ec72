/*
 * Binds FilterValues into selectable filter chips, copying each item's checked flag to the
 * selected state of both the container and the label so their state-dependent looks switch. Only
 * items whose key is category get an arrow icon, and it also swaps with checked. A tap reports the
 * position and the item through onItemClick and leaves checked unchanged, so the caller must
 * update the data and rebind.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemTagBinding
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.setOnSingleClickListener

class SelectProductTagAdapter : BaseQuickAdapter<FilterValues, SelectProductTagAdapter.VH>() {

    var onItemClick: ((Int, FilterValues) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        item?.let { response ->
            holder.binding.run {
                llTagName.isSelected = response.checked
                tvTagName.text = response.name
                tvTagName.isSelected = response.checked
                // Other keys hide the icon, so a recycled chip that last showed a category row
                // does not keep its arrow.
                if (response.key == "category") {
                    ivTag.visibility = View.VISIBLE
                    if (response.checked) {
                        ivTag.setImageResource(R.drawable.ic_arrow_down_selected)
                    } else {
                        ivTag.setImageResource(R.drawable.ic_arrow_down)
                    }

                } else {
                    ivTag.visibility = View.GONE
                }
                // A 500 ms single-click guard applies; the position passed is the one from this
                // bind.
                llTagName.setOnSingleClickListener(500L) {
                    onItemClick?.invoke(position, response)
                }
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

    class VH(
        parent: ViewGroup,
        val binding: ItemTagBinding = ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
