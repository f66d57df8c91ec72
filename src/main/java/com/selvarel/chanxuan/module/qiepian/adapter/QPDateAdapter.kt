/*
 * Shows a list of date strings as tappable chips, highlighting at most one selected row. A tap is
 * only reported through itemClickListener. The highlight moves when the caller then calls
 * setSelectedPosition, which rebinds the old and the new row.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpMaterialTime2Binding
import com.selvarel.chanxuan.utils.getColorCompat

class QPDateAdapter : BaseQuickAdapter<String, QPDateAdapter.VH>() {

    /**
     * Receives the position captured when the row was bound; this adapter does not change the
     * selection itself.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    /**
     * -1 means no row is selected, so every chip draws in the unselected style.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.run {
            tvName.text = item
            if (selectedPosition == position) {
                tvName.setTextColor(getColorCompat(context, R.color.white))
                tvName.setBackgroundResource(R.drawable.corner_6_ff5628_shape)
            } else {
                tvName.setTextColor(getColorCompat(context, R.color.color_727A8F))
                tvName.setBackgroundResource(R.drawable.corner_6_f7f8fa_shape)
            }

            tvName.setOnClickListener {
                itemClickListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A repeat of the current position does nothing; otherwise both rows are rebound, e.g. moving
     * from 2 to 5 redraws row 2 plain and row 5 highlighted.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition != position) {
            val prevSelectedPosition = selectedPosition
            selectedPosition = position
            // 通知适配器更新被选中的项
            notifyItemChanged(prevSelectedPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemQpMaterialTime2Binding = ItemQpMaterialTime2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
