/*
 * Renders one product tag as a small rounded label whose colours depend on the tag text. Three
 * known tag texts get white text on a solid fill, each with its own colour. Every other text gets
 * primary-coloured text on a gradient. QpProductAdapter gives each row's instance that product's
 * tag list.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemWorkTagBinding
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator

class QpProductTagAdapter : BaseQuickAdapter<String, QpProductTagAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemWorkTagBinding = ItemWorkTagBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null tag binds nothing and leaves the recycled label as it was.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?.let {
            val binding = holder.binding
            // Every branch sets both the text colour and the background, so a recycled label never
            // keeps the style of the tag it showed before.
            when (it) {
                "新品" -> {
                    // 新品 (new product) uses a solid fill, with 2 dp corners converted to pixels
                    // for this context.
                    binding.tvWorkTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.tvWorkTag.background = DrawableCreator.Builder()
                        .setCornersRadius(context.dpToPx(2f))
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_FF2B55))
                        .build()
                }
                "预售" -> {
                    // 预售 (presale) matches the 新品 style except for its fill colour.
                    binding.tvWorkTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.tvWorkTag.background = DrawableCreator.Builder()
                        .setCornersRadius(context.dpToPx(2f))
                        .setSolidColor(ContextCompat.getColor(context, R.color.color_14C7A7))
                        .build()
                }
                "现货" -> {
                    // 现货 (in stock) uses the app's primary colour as its fill.
                    binding.tvWorkTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.tvWorkTag.background = DrawableCreator.Builder()
                        .setCornersRadius(context.dpToPx(2f))
                        .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .build()
                }
                else -> {
                    // Any other text lands here, including an empty string: primary-coloured text
                    // over a three-colour gradient at angle 180.
                    binding.tvWorkTag.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    binding.tvWorkTag.background = DrawableCreator.Builder()
                        .setCornersRadius(context.dpToPx(2f))
                        .setGradientAngle(180)
                        .setGradientColor(Color.parseColor("#FFF7F1"), Color.parseColor("#FFE0D5"), Color.parseColor("#FFEDE3"))
                        .build()
                }
            }
            // The text is set after styling, and it shows the raw tag string unchanged.
            binding.tvWorkTag.text = it
        }
    }
}
