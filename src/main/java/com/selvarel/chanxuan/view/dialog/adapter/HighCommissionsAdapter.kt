/*
 * Binds MergeList items into high-commission rows. Each row shows a cover image, the current
 * commission ratio, a bolded activity ratio, and either a fallback label or a red extra-income
 * amount. Each view holder inflates its own row binding.
 */
package com.selvarel.chanxuan.view.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemHighCommissionBinding
import com.selvarel.chanxuan.net.response.MergeList
import app.text.SpanUtils
import com.selvarel.chanxuan.utils.glide.loadImage

class HighCommissionsAdapter : BaseQuickAdapter<MergeList, HighCommissionsAdapter.VH>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: MergeList?) {
        val binding = holder.binding
        item?.let {
            binding.ivProduct.loadImage(it.cover, 4f)
            binding.tvTitle.text = SpanUtils.text("当前佣金 ${it.cos_ratio}%")
            // The bold range starts at index 5, just after the five-character prefix, and spans
            // the ratio's string length. A ratio of 12.5 gives IntRange(5, 9).
            binding.tvHighCommission.text = SpanUtils.textStyle(
                "优品高佣 ${it.activity_cos_ratio}%",
                IntRange(5, 5 + (it.activity_cos_ratio.toString().length)),
                Typeface.BOLD
            )

            // When the extra income converts to zero, a plain label replaces the price line and no
            // coloured span is built.
            if (it.more_income.toDouble() == 0.0) {
                binding.tvPrice.text = "更多商品保障"
            } else {
                // Index 3 is the currency sign in the text. The range extends by the amount's
                // string length plus one, so an amount of 2.5 gives IntRange(3, 7).
                binding.tvPrice.text = SpanUtils.colorize(
                    "多赚 ¥${it.more_income}/单",
                    IntRange(3, 3 + (it.more_income.toString().length) + 1),
                    ContextCompat.getColor(context, R.color.color_EB3D3C)
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Each holder inflates its own binding with attachToParent false, so RecyclerView can attach
     * the root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHighCommissionBinding = ItemHighCommissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
