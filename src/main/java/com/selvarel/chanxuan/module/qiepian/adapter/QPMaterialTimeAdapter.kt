/*
 * Shows date chips in a single-choice strip. Each item string is split on "/" into two text lines.
 * Row 0 has its own text sizes and unselected colour. The selected row is tracked by index. A tap
 * only reports the position, and the owner then calls setSelectedPosition so that just the old and
 * new rows redraw.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpMaterialTimeBinding
import com.selvarel.chanxuan.utils.systemDpIntToPx
import com.selvarel.chanxuan.utils.systemDpToPx
import com.noober.background.drawable.DrawableCreator

class QPMaterialTimeAdapter : BaseQuickAdapter<String, QPMaterialTimeAdapter.VH>() {

    /**
     * Starts at 0, so the first chip is highlighted until the owner selects another one.
     */
    private var selectedPosition = 0

    class VH(parent: ViewGroup, val binding: ItemQpMaterialTimeBinding = ItemQpMaterialTimeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val binding = holder.binding
        item?.let {
            // Each item must contain at least one "/"; with no slash, list[1] throws.
            val list = it.split("/")
            binding.tvDate1.text = list[0]
            binding.tvDate2.text = list[1]
            // Every bind sets the sizes in both branches so recycled rows are reset.
            if (position == 0){
                binding.tvDate1.textSize = 11F
                binding.tvDate2.textSize = 11F
            }else{
                binding.tvDate1.textSize = 10F
                binding.tvDate2.textSize = 14F
            }
            // Selected rows get the primary text colour plus a bordered, tinted rounded
            // background. Unselected rows get a plain white rounded background.
            if (selectedPosition == position){
                binding.tvDate1.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvDate2.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.llDate.background = DrawableCreator.Builder()
                    .setCornersRadius(6.systemDpIntToPx)
                    .setStrokeWidth(0.5F.systemDpToPx)
                    .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_FFEDE8))
                    .build()
            }else{
                if (position == 0){
                    binding.tvDate1.setTextColor(ContextCompat.getColor(context, R.color.color_4E5969))
                }else{
                    binding.tvDate1.setTextColor(ContextCompat.getColor(context, R.color.color_86909C))
                }
                binding.tvDate2.setTextColor(ContextCompat.getColor(context, R.color.color_4E5969))
                binding.llDate.background = DrawableCreator.Builder()
                    .setCornersRadius(6.systemDpIntToPx)
                    .setSolidColor(ContextCompat.getColor(context, R.color.white))
                    .build()
            }
        }
        // This listener is set outside the null check and replaced on every bind. It passes the
        // bind-time position and does not change the selection itself.
        binding.llDate.setOnClickListener {
            selectListener?.let { it(position) }
        }
    }

    var selectListener: ((Int)->Unit)? = null

    /**
     * Does nothing if the position is the same. Otherwise it rebinds only two rows; for example,
     * changing from 0 to 3 refreshes rows 0 and 3.
     */
    fun setSelectedPosition(pos: Int) {
        if (selectedPosition != pos) {
            val oldPos = selectedPosition
            selectedPosition = pos
            notifyItemChanged(oldPos)
            notifyItemChanged(selectedPosition)
        }
    }
}
