/*
 * Binds toolbox entries, each given as a string-keyed map, into icon-and-label cells and reports
 * taps. The name key fills the label, cover is parsed to an Int for the image loader, and value is
 * passed to onViewClickListener when the cell is tapped. A null item leaves the cell unbound.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemToolboxBinding
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.load

class ToolboxAdapter : BaseQuickAdapter<Map<String, Any>, ToolboxAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: Map<String, Any>?) {
        holder.binding.apply {
            item?.let {
                tvToolbox.text = it["name"].toString()
                // cover must print as a whole number, because a non-numeric value makes toInt
                // throw NumberFormatException.
                ivToolbox.load(it["cover"].toString().toInt())
                holder.binding.clSelectProductRouter.setOnSingleClickListener {
                    onViewClickListener?.invoke(item["value"].toString())
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: ItemToolboxBinding = ItemToolboxBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
    var onViewClickListener: ((String) -> Unit)? = null
}
