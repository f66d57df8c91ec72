/*
 * Shows a list of ProductItem rows, each with a cover image, the product name and a card
 * background, and outlines one selected row. The adapter keeps one selectedPosition;
 * setSelectedPosition stores a new value and rebinds every row. On each bind, the row whose
 * position matches gets a white card with a 1f primary-colored stroke, and every other row gets a
 * plain light-gray card, both with 12dp corners.
 */
package com.selvarel.chanxuan.view.dialog.window

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemWindowProductBinding
import com.selvarel.chanxuan.net.response.ProductItem
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator
import com.selvarel.chanxuan.utils.glide.load

class AddWindowProductAdapter : BaseQuickAdapter<ProductItem, AddWindowProductAdapter.VH>() {

    /**
     * Starts at 0, so the first row is drawn selected before setSelectedPosition is ever called.
     * Nothing checks it against the list size, so an index past the end matches no row.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ProductItem?) {
        holder.binding.apply {
            // A null item leaves the recycled row as it was last bound, including its previous
            // background.
            item?.let { product ->
                windowProductAuthorImage.load(product.product_cover, 8f)
                windowProductNameText.text = product.product_name
                // The match is against the adapter position of this bind, so the highlight follows
                // the position and not the product.
                if (selectedPosition == position) {
                    flowAuthorLayout.background =
                        DrawableCreator.Builder().setCornersRadius(dpToPx(context, 12f).toFloat())
                            .setStrokeWidth(1f)
                            .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setSolidColor(ContextCompat.getColor(context, R.color.white))
                            .build()
                } else {
                    flowAuthorLayout.background =
                        DrawableCreator.Builder().setCornersRadius(dpToPx(context, 12f).toFloat())
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_F8F8F8))
                            .build()
                }
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds all rows, because both the old and the new selected row must redraw their
        // backgrounds.
        notifyDataSetChanged()
    }

    class VH(parent: ViewGroup,
             val binding:ItemWindowProductBinding = ItemWindowProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
