/*
 * Displays filter values as chips, with at most one selected through selectSingle, and tracks the
 * selection in selectedMap keyed by position. Clicking a chip only passes its item to
 * onSelectListener; the selection changes only when the caller then calls selectSingle,
 * clearSelection or restoreSelection, each of which rebinds the list. copySelectedMap and
 * restoreSelection let a caller take a snapshot of the current choice and put it back later.
 */
package com.selvarel.chanxuan.view.dialog.filter.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.core.util.putAll
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFilterSecondBinding
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.getColorCompat

class FilterSelectionAdapter : BaseQuickAdapter<FilterValues, FilterSelectionAdapter.VH>() {
    private var onSelectListener: ((FilterValues) -> Unit)? = null
    val selectedMap by lazy { SparseArray<FilterValues>() }
    private val selectedBuffer by lazy { mutableListOf<FilterValues>() }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        val binding = holder.getBinding()
        if (item == null) return
        binding.arrowIcon.visibility = View.GONE
        if (selectedMap[position] != null) {
            // A selected row shows the name of the stored map entry, which after restoreSelection
            // may be a different object from the list item.
            binding.filterNameText.text = selectedMap[position].name
            binding.filterNameLayout.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
            binding.filterNameText.setTextColor(
                context.getColorCompat(R.color.colorPrimary)
            )
        } else {
            binding.filterNameText.text = item.name
            binding.filterNameLayout.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
            binding.filterNameText.setTextColor(
                context.getColorCompat(R.color.color_333333)
            )
        }

        binding.filterNameLayout.setOnClickListener {
            onSelectListener?.invoke(item)
        }
    }

    fun getSelectedItems(): List<FilterValues> {
        selectedBuffer.clear()
        // The returned list is the shared buffer, so a later call clears and refills it.
        selectedMap.forEach { _, value ->
            selectedBuffer.add(value)
        }
        return selectedBuffer
    }

    /**
     * 复制已选数据
     */
    fun copySelectedMap(): SparseArray<FilterValues> {
        // The new array holds the same FilterValues references, so only the position-to-item
        // mapping is independent of later changes to selectedMap.
        val result = SparseArray<FilterValues>()
        selectedMap.forEach { key, value ->
            result.put(key, value)
        }
        return result
    }

    fun getOnSelectListener() = onSelectListener

    /**
     * 移除指定数据
     */
    fun removeItems(list: List<FilterValues>) {
        val d = mutableListOf<FilterValues>()
        d.addAll(items)
        d.removeAll(list)
        submitList(d)
    }

    /**
     * 重置未选择
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedMap.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置选择
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectSingle(position: Int) {
        // Selecting the position that is already selected changes nothing apart from the refresh;
        // this method never deselects.
        if (selectedMap[position] == null) {
            selectedMap.clear()
            selectedMap.put(position, getItem(position))
        }
        notifyDataSetChanged()
    }

    /**
     * 恢复选择
     */
    fun restoreSelection(data: SparseArray<FilterValues>) {
        // Entries are replaced, not merged, and an empty snapshot leaves nothing selected.
        selectedMap.clear()
        selectedMap.putAll(data)
        notifyDataSetChanged()
    }

    /**
     * 设置选择监听
     */
    fun setOnSelectListener(listener: ((FilterValues) -> Unit)?) {
        onSelectListener = listener
    }

    class VH(parent: ViewGroup, private val binding: ItemFilterSecondBinding = ItemFilterSecondBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemFilterSecondBinding {
            return binding
        }
    }
}
