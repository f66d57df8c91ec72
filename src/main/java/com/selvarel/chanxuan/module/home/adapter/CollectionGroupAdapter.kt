/*
 * Lists collection groups as selectable tags with one highlighted entry tracked by position. A tap
 * reports the row's position and group to onGroupClick but does not move the highlight; the caller
 * must call setSelectedPosition, which rebinds every row so the old and new tags both update.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemTagBinding
import com.selvarel.chanxuan.net.response.GroupResponse

class CollectionGroupAdapter :
    BaseQuickAdapter<GroupResponse, CollectionGroupAdapter.VH>() {
    /**
     * Starts at 0, so the first tag is highlighted before any selection is made; a value outside
     * the list highlights nothing.
     */
    private var selectedPosition = 0

    var onGroupClick: ((Int,GroupResponse)->Unit) ?= null

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()  // 更新所有view的状态
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupResponse?) {
        val binding = holder.binding

        item?.also {
            // Setting isSelected on both the container and the label keeps their selected states
            // in step.
            if (selectedPosition == position) {
                binding.llTagName.isSelected = true
                binding.tvTagName.isSelected = true
            } else {
                binding.llTagName.isSelected = false
                binding.tvTagName.isSelected = false
            }
            binding.tvTagName.text = it.group_name

            // ignore repeated taps for 500 ms
            binding.llTagName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.llTagName.isClickable = false
                    // position is the value captured when this listener was bound, not re-read at
                    // click time.
                    onGroupClick?.invoke(position,it)
                    binding.llTagName.postDelayed(
                        {
                            binding.llTagName.isClickable = true
                        },
                        500
                    )
                }
            })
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
        val binding: ItemTagBinding = ItemTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
