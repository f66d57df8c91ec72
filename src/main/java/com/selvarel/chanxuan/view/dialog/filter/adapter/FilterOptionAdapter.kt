/*
 * Shows filter options as chips and tracks the selected ones in selectedMap, keyed by adapter
 * position. Rows with expandStatus 1 or 2 act as expand and collapse controls and report to
 * onExpandListener instead of changing selection. A click on an ordinary row runs toggleSelection,
 * which applies multi- or single-select rules and ends in notifyDataSetChanged so chip colours are
 * rebound from the map, then calls onOptionClickListener. singleSelectPosition names a default
 * entry that resetSelection restores and that single-select clicks cannot clear.
 */
package com.selvarel.chanxuan.view.dialog.filter.adapter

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

class FilterOptionAdapter : BaseQuickAdapter<FilterValues, FilterOptionAdapter.VH>() {
    private var onOptionClickListener: ((Int, FilterValues) -> Unit)? = null
    private var onExpandListener: ((Boolean) -> Unit)? = null
    /**
     * Position-to-item map of the current selections; binding reads it to colour each chip.
     */
    val selectedMap by lazy { SparseArray<FilterValues>() }
    /**
     * Reused by getSelectedItems, so a list returned earlier is cleared and refilled by the next
     * call.
     */
    val selectedBuffer by lazy { mutableListOf<FilterValues>() }
    /**
     * -1 means no default; otherwise this position is put back on reset and stays selected when
     * clicked again in single-select mode.
     */
    private var singleSelectPosition: Int = -1
    private var multiSelect = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        val binding = holder.getBinding()
        if (item == null) return
        // 0：普通选项，1：展开更多，2：收起
        when (item.expandStatus) {
            0 -> {
                binding.filterNameText.text = item.name
                binding.arrowIcon.visibility = View.GONE
                if (selectedMap[position] != null) {
                    binding.filterNameLayout.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
                    binding.filterNameText.setTextColor(
                        context.getColorCompat(R.color.colorPrimary)
                    )
                } else {
                    binding.filterNameLayout.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
                    binding.filterNameText.setTextColor(
                        context.getColorCompat(R.color.color_333333)
                    )
                }
            }

            1 -> {
                binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down_black_small)
                binding.arrowIcon.visibility = View.VISIBLE
                binding.filterNameText.text = "展开更多"
            }

            2 -> {
                binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up_black_small)
                binding.arrowIcon.visibility = View.VISIBLE
                binding.filterNameText.text = "收起"
            }
        }

        // Selection is toggled before the click listener runs, so the listener already sees the
        // updated selectedMap.
        binding.filterNameLayout.setOnClickListener {
            when (item.expandStatus) {
                0 -> {
                    toggleSelection(position)
                    onOptionClickListener?.invoke(position, item)
                }

                2 -> {
                    onExpandListener?.invoke(false)
                }

                1 -> {
                    onExpandListener?.invoke(true)
                }
            }
        }
    }

    fun setMultiSelect(boolean: Boolean) {
        multiSelect = boolean
    }

    fun getOnOptionClickListener() = onOptionClickListener

    fun getOnExpandListener() = onExpandListener

    fun isMultiSelect() = multiSelect

    fun getSelectedItems(): List<FilterValues> {
        selectedBuffer.clear()
        // SparseArray iterates keys in ascending order, so items come back in position order.
        selectedMap.forEach { _, value ->
            selectedBuffer.add(value)
        }
        return selectedBuffer
    }

    fun setSingleSelectPosition(position: Int) {
        singleSelectPosition = position
    }

    /**
     * 移除指定数据
     */
    fun removeItems(list: List<FilterValues>) {
        // Entries are removed by equals on FilterValues, and the filtered copy is handed to
        // submitList rather than editing items in place.
        val d = mutableListOf<FilterValues>()
        d.addAll(items)
        d.removeAll(list)
        submitList(d)
    }

    /**
     * 重置未选择
     */
    fun resetSelection() {
        selectedMap.clear()
        // Puts the default position back so a reset keeps the default chip highlighted.
        if (singleSelectPosition > -1) {
            selectedMap.put(singleSelectPosition, getItem(singleSelectPosition))
        }
        notifyDataSetChanged()
    }

    /**
     * 切换选中
     */
    fun toggleSelection(position: Int) {
        // Multi-select applies when the whole adapter is in multi mode or only this item is
        // flagged; a flagged item in an otherwise single-select list toggles on its own.
        if (multiSelect || getItem(position)?.isMultipleSelect == true) {
            getItem(position)?.let { it.checked = !it.checked }
            if (selectedMap[position] != null) {
                selectedMap.remove(position)
            } else {
                selectedMap.put(position, getItem(position))
            }
            notifyDataSetChanged()
        } else {
            // Choosing a new item drops every selected item that is not flagged multi-select and
            // keeps the flagged ones; e.g. with {1: A, 4: B flagged}, clicking position 2 leaves
            // keys 2 and 4.
            if (selectedMap[position] == null) {
                val removePositions = mutableListOf<Int>()
                selectedMap.forEach { key, value ->
                    if (!value.isMultipleSelect) {
                        removePositions.add(key)
                    }
                }
                removePositions.forEach {
                    selectedMap.remove(it)
                }
                selectedMap.put(position, getItem(position))
            } else {
                // Clicking the selected item again clears it only when no default position is set.
                if (singleSelectPosition == -1) {
                    selectedMap.remove(position)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 恢复选择
     */
    fun restoreSelection(data: SparseArray<FilterValues>) {
        if (data.size() == 0) {
            // An empty snapshot takes the reset path, so the default position, if any, is selected
            // again.
            resetSelection()
        } else {
            selectedMap.clear()
            selectedMap.putAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * 设置展开监听
     */
    fun setOnExpandListener(listener: ((Boolean) -> Unit)?) {
        onExpandListener = listener
    }

    /**
     * 设置点击监听
     */
    fun setOnOptionClickListener(listener: ((Int, FilterValues) -> Unit)?) {
        onOptionClickListener = listener
    }

    /**
     * 清除选中
     */
    fun clearSelected() {
        // Does not call notifyDataSetChanged, so visible chips keep their old colours until the
        // next rebind.
        selectedMap.clear()
    }

    class VH(parent: ViewGroup, private val binding: ItemFilterSecondBinding = ItemFilterSecondBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemFilterSecondBinding {
            return binding
        }
    }
}
