/*
 * Shows the thumbnail strip for one product group. Position 0 carries the expand arrow, and
 * position 2 can carry a mask and a more marker. The parent adapter submits at most three items
 * and sets productCount to the full group size, so the overlay on the third image signals that
 * products are hidden. Setting expanded redraws only the first item, which flips its arrow between
 * up and down.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemPromotionsImageBinding
import com.selvarel.chanxuan.net.response.ChangeListProduct
import com.selvarel.chanxuan.utils.glide.loadImage

/**
 * Description:上新推广记录的产品图片Adapter
 */
class PromotionsRecordImageAdapter : BaseQuickAdapter<ChangeListProduct, PromotionsRecordImageAdapter.VH>() {
    /** 是否展开 */
    var expanded: Boolean = false
        set(value) {
            field = value
            // Only position 0 shows the arrow, so one item change is enough to refresh it.
            notifyItemChanged(0)
        }
    /**
     * Full size of the group, which can exceed the number of submitted items; it defaults to 1 and
     * is read only when binding position 2.
     */
    var productCount: Int = 1

    class VH(parent: ViewGroup, val binding: ItemPromotionsImageBinding = ItemPromotionsImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChangeListProduct?) {
        val binding: ItemPromotionsImageBinding = holder.binding
        item?.let {
            with(binding) {
                ivProduct.loadImage(item.product_image)
                // Every branch sets all three overlays because recycled holders keep whatever
                // visibility a previous bind left.
                when (position) {
                    0 -> {
                        ivExpand.isVisible = true
                        ivMask.isVisible = false
                        ivMore.isVisible = false

                        if (expanded) {
                            ivExpand.setImageResource(R.drawable.ic_promotions_record_arrow_up)
                        } else {
                            ivExpand.setImageResource(R.drawable.ic_promotions_record_arrow_down)
                        }
                    }
                    2 -> {
                        ivExpand.isVisible = false
                        // With productCount 5, only three thumbnails are submitted and the third
                        // gets the mask and the more marker; with exactly 3, neither shows.
                        ivMask.isVisible = productCount > 3
                        ivMore.isVisible = productCount > 3
                    }
                    else -> {
                        ivExpand.isVisible = false
                        ivMask.isVisible = false
                        ivMore.isVisible = false
                    }
                }
            }
        }
    }
}
