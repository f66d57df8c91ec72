/*
 * Shows a list of strings and marks the row at selectedPosition with a check icon. Tapping a row
 * reports its position and text through selectListener, debounced by 500 ms. The adapter never
 * updates selectedPosition itself: the caller must set it and refresh rows before the check moves.
 */
package com.selvarel.chanxuan.module.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemLaunchConfigBinding

class LaunchConfigAdapter : BaseQuickAdapter<String, LaunchConfigAdapter.VH>() {

    var selectListener: ((Int, String) -> Unit)? = null
        private set
    /**
     * -1 means no row is checked, because no bind position equals -1.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val binding = holder.binding
        if (item != null) {
            binding.tvLaunchGoodsName.text = item
            // Only the row whose bind position equals selectedPosition gets ic_selected. Changing
            // the field does not update rows already on screen until they are bound again.
            binding.ivLaunchGoodsChecked.setImageResource(
                if (selectedPosition == position) R.drawable.ic_selected
                else R.drawable.ic_no_selected
            )
            binding.rlLaunchGoods.setOnClickListener {
                // Ignores further taps on this row for 500 ms, so one tap reaches selectListener
                // only once.
                binding.rlLaunchGoods.isClickable = false
                selectListener?.invoke(position, item)
                binding.rlLaunchGoods.postDelayed({
                    binding.rlLaunchGoods.isClickable = true
                }, 500)
            }
        }
    }

    class VH(
        viewGroup: ViewGroup,
        val binding: ItemLaunchConfigBinding = ItemLaunchConfigBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    fun setSelectListener(listener: ((position: Int, item: String) -> Unit)?) {
        this.selectListener = listener
    }
}
