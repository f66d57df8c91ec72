/*
 * Shows one row per FilterValues item labelled by its layeredTitle. The row at selectedPosition is
 * highlighted, and a viewFilter marker appears only when that title has grouped values.
 * groupValues buckets a value list by layeredTitle into groupedValues and rebinds every row, so it
 * must run before the markers can reflect the data. A row tap goes through DelayedClickListener,
 * which locks the row, moves the selection and then calls clickListener.
 */
package com.selvarel.chanxuan.view.dialog.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemLayeredFilterBinding
import com.selvarel.chanxuan.net.bean.FilterValues

class LayeredFilterAdapter : BaseQuickAdapter<FilterValues, LayeredFilterAdapter.VH>() {

    var clickListener: ((position: Int, item:FilterValues) -> Unit)? = null
    /**
     * Keyed by layeredTitle, and each list keeps input order: titles A, B, A give {A: [first,
     * third], B: [second]}.
     */
    private var groupedValues: MutableMap<String, MutableList<FilterValues>> =
        mutableMapOf() //将values按layered分分组的集合
    var selectedPosition = 0


    fun groupValues(values: MutableList<FilterValues>) {
        // Cleared first so a second call replaces the earlier groups instead of appending to them.
        groupedValues.clear()
        values.forEach {
            val tempValuesList = groupedValues[it.layeredTitle] ?: mutableListOf()
            tempValuesList.add(it)
            groupedValues[it.layeredTitle] = tempValuesList
        }
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        // Only the old and new rows change look, so rebinding those two moves the highlight.
        // Selecting the current row just rebinds it twice.
        notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        item ?: return
        holder.binding.apply {
            tvFilter.text = item.layeredTitle
            // A title with no entry in groupedValues counts as empty, which hides viewFilter
            // below.
            val valuesList = groupedValues[item.layeredTitle] ?: mutableListOf()
            if (selectedPosition == position) {
                clFilter.setBackgroundResource(R.color.white)
                tvFilter.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                clFilter.setBackgroundResource(R.color.color_F2F3F5)
                tvFilter.setTextColor(ContextCompat.getColor(context, R.color.color_1D2129))
            }
            if (valuesList.isEmpty()) {
               viewFilter.visibility = View.GONE
            } else {
               viewFilter.visibility = View.VISIBLE
            }
            // A new listener is built on every bind, so the captured position and item follow the
            // row's latest binding.
            clFilter.setOnClickListener(
                DelayedClickListener(
                    clFilter,
                    500,
                    this@LayeredFilterAdapter,
                    position,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemLayeredFilterBinding = ItemLayeredFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    class DelayedClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: LayeredFilterAdapter,
        private val position: Int,
        private val item: FilterValues,
    ) : View.OnClickListener {

        /**
         * Clickability is switched off and restored delay milliseconds later (500 from
         * onBindViewHolder), so repeat taps in that window are ignored.
         */
        override fun onClick(v: View?) {
            // 立即禁用点击
            view.isClickable = false
            // Runs before clickListener, so the callback already sees selectedPosition equal to
            // position.
            adapter.selectPosition(position)
            // 处理点击事件

            adapter.clickListener?.invoke(position, item)

            // 启动延迟重新启用点击的计时器
            view.postDelayed(ReenableClickRunnable(view), delay)
        }

        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                // 重新启用点击
                view.isClickable = true
            }
        }
    }

}
