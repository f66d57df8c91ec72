/*
 * Shows each TableColumn as one text cell. Its title and selected state come from the item itself,
 * so callers change isSelected on the items and then notify the adapter.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemTableColumnBinding
import com.selvarel.chanxuan.net.bean.TableColumn

class TableColumnAdapter : BaseQuickAdapter<TableColumn, TableColumnAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: TableColumn?) {
        val binding = holder.binding
        item?.let {
            binding.tvTableColumn.text = it.title
            // Selected state is set on every bind, so a recycled view never keeps the previous
            // column's state.
            binding.tvTableColumn.isSelected = it.isSelected
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    class VH(parent: ViewGroup, val binding: ItemTableColumnBinding = ItemTableColumnBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
