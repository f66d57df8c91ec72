/*
 * Shows one row per FilterValues item labelled by its layeredTitle. Only the row at
 * selectedPosition gets primary-coloured text and a visible viewFilter; every other row gets dark
 * text and a hidden marker. Taps go through DelayedClickListener, which locks the tapped row,
 * moves the selection via selectPosition and then calls clickListener. selectedPosition starts at
 * 0, so the first row is marked before any tap.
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
import com.selvarel.chanxuan.databinding.ItemPalletFilterBinding
import com.selvarel.chanxuan.net.bean.FilterValues

class PalletLayeredFilterAdapter : BaseQuickAdapter<FilterValues, PalletLayeredFilterAdapter.VH>() {

    var clickListener: ((position: Int, item:FilterValues) -> Unit)? = null
    var selectedPosition = 0



    fun selectPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastSelectedPosition)
        // Only the previous and the new row change appearance, so rebinding those two is enough to
        // move the marker.
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FilterValues?) {
        item ?: return
        holder.binding.apply {
            tvFilter.text = item.layeredTitle
            if (selectedPosition == position) {
                tvFilter.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                viewFilter.visibility = View.VISIBLE
            } else {
                tvFilter.setTextColor(ContextCompat.getColor(context, R.color.color_1D2129))
                viewFilter.visibility = View.GONE
            }

            // Rebuilt on each bind, so the captured position and item follow the row's current
            // binding.
            clFilter.setOnClickListener(
                DelayedClickListener(
                    clFilter,
                    500,
                    this@PalletLayeredFilterAdapter,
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
        val binding: ItemPalletFilterBinding = ItemPalletFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    class DelayedClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: PalletLayeredFilterAdapter,
        private val position: Int,
        private val item: FilterValues,
    ) : View.OnClickListener {

        /**
         * Clickability stays off for delay milliseconds (500 here), so a second tap within that
         * window does nothing.
         */
        override fun onClick(v: View?) {
            // 立即禁用点击
            view.isClickable = false
            // Runs before clickListener, so the callback already sees the new selectedPosition.
            adapter.selectPosition(position)
            // 处理点击事件

            adapter.clickListener?.invoke(position, item)

            // 启动延迟重新启用点击的计时器
            view.postDelayed(ReenableClickRunnable(view), delay)
        }

        /**
         * Holds only the view, so restoring clickability needs neither the adapter nor the item.
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                // 重新启用点击
                view.isClickable = true
            }
        }
    }

}
