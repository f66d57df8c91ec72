/*
 * Shows filter options as selectable chips and tracks which ones are chosen. chosenItems maps
 * adapter position to item, and a position's presence there is what binding uses to choose the
 * highlighted or plain style. Tapping an ordinary row runs selectItem and then itemSelectListener.
 * Rows whose expandStatus is 1 or 2 act as expand and collapse controls and report through
 * expandListener. Every change to the selection calls notifyDataSetChanged, so all rows rebind.
 */
package com.selvarel.chanxuan.view.dialog.filter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.core.util.putAll
import androidx.core.util.set
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFilterSecondBinding
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.utils.getColorCompat

class FilterOptionAdapter :
    BaseQuickAdapter<FilterValues, FilterOptionAdapter.VH>() {

    /**
     * A key being present marks that position as chosen, separately from the item's own checked
     * flag.
     */
    val chosenItems: SparseArray<FilterValues> by lazy { SparseArray() }
    /**
     * Read by selectItem on each tap; changing it does not clear selections already made.
     */
    var isMultipleChoice = false //多选 or 单选
    /**
     * Invoked after selectItem, so the listener already sees the updated chosenItems.
     */
    var itemSelectListener: ((Int, FilterValues) -> Unit)? = null
    /**
     * Receives true when the expand row is tapped and false when the collapse row is tapped.
     */
    var expandListener: ((Boolean) -> Unit)? = null

    class VH(parent: ViewGroup, val binding: ItemFilterSecondBinding = ItemFilterSecondBinding
        .inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        val binding = holder.binding

        item?.let {
            // Status 0 is an ordinary option, 1 and 2 are the expand and collapse control rows,
            // and any other value leaves the recycled views as they were.
            when (it.expandStatus) {
                0 ->{
                    binding.tvFilterName.text = it.name
                    binding.ivFilterArrow.visibility = View.GONE

                    //判断是否选中
                    if (chosenItems[position] != null) {
                        // The else branch restores the grey shape and dark text so a recycled
                        // holder does not keep an earlier highlight.
                        binding.llFilterName.setBackgroundResource(R.drawable.corner_16_ff5628_shape)
                        binding.tvFilterName.setTextColor(
                            getColorCompat(
                                context,
                                R.color.colorPrimary
                            )
                        )
                    } else {
                        binding.llFilterName.setBackgroundResource(R.drawable.corner_16_f6f6f6_shape)
                        binding.tvFilterName.setTextColor(
                            getColorCompat(
                                context,
                                R.color.color_333333
                            )
                        )
                    }
                }

                1 -> {
                    binding.ivFilterArrow.setImageResource(R.drawable.ic_arrow_down_black_small)
                    binding.ivFilterArrow.visibility = View.VISIBLE
                    binding.tvFilterName.text = "展开更多"
                }

                2 -> {
                    binding.ivFilterArrow.setImageResource(R.drawable.ic_arrow_up_black_small)
                    binding.ivFilterArrow.visibility = View.VISIBLE
                    binding.tvFilterName.text = "收起"
                }

                else -> {}
            }

            // The lambda captures the position and item from this bind and branches on
            // expandStatus the same way the display code does.
            binding.llFilterName.setOnClickListener {_->
                when (it.expandStatus) {
                    0 ->{
                        selectItem(position)
                        itemSelectListener?.invoke(position, it)
                    }

                    1 -> {
                        expandListener?.invoke(true)
                    }
                    2 -> {
                        expandListener?.invoke(false)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * In multi-choice mode each tap toggles only the tapped position. In single-choice mode,
     * choosing a position clears all others, so at most one key remains. For example, with {3}
     * chosen, tapping 5 gives {5}, and tapping 5 again gives {}.
     */
    fun selectItem(position: Int) {
        if (isMultipleChoice) {
            if (chosenItems[position] != null) {
                chosenItems.remove(position)
            } else {
                // Only when adding in multi-choice mode is the item's checked flag flipped as
                // well.
                getItem(position)?.apply {
                    checked = !checked
                }
                chosenItems.put(position, getItem(position))
            }
        } else {
            if (chosenItems[position] == null) {
                chosenItems.clear()
                chosenItems.put(position, getItem(position))
            } else {
                chosenItems.remove(position)
            }
        }

        // A full rebind is needed because a single-choice pick can remove the highlight from
        // another row.
        notifyDataSetChanged()
    }

    fun reset() {
        chosenItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Backing list shared by every getChosenItems_2 call.
     */
    private val chosenFilter by lazy { mutableListOf<FilterValues>() }

    /**
     * Returns the chosen values in ascending position order, since SparseArray iterates by key.
     * The same list instance is cleared and refilled on each call, so an earlier result changes
     * too.
     */
    fun getChosenItems_2(): MutableList<FilterValues> {
        return chosenFilter.apply {
            clear()
            chosenItems.forEach { _, value ->
                add(value)
            }
        }
    }

    fun getChosenItemsWithIndex(): SparseArray<FilterValues> {

        // A fresh copy lets callers keep or edit the result without touching the adapter's
        // selection.
        val chosen = SparseArray<FilterValues>()
        chosenItems.forEach { key, value ->
            chosen[key] = value
        }
        return chosen
    }

    /**
     * Replaces the selection wholesale, and the keys are read as positions in the current item
     * list.
     */
    fun setChosenItems(data: SparseArray<FilterValues>) {
        chosenItems.clear()
        chosenItems.putAll(data)

        notifyDataSetChanged()
    }

    /**
     * Removes items by equals from a copy of the current list and submits that copy; chosenItems
     * keys are not shifted.
     */
    fun removeData(list: MutableList<FilterValues>) {
        val tempList = mutableListOf<FilterValues>()
        tempList.addAll(items)
        tempList.removeAll(list)
        submitList(tempList)
    }
}
