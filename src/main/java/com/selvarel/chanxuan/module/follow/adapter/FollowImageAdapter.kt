/*
 * Shows a strip of product thumbnails, each loaded with a 5-unit corner radius, and marks any item
 * whose isSalesMax is true with a best-seller label.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemFlowImageBinding
import com.selvarel.chanxuan.net.response.FollowProduct
import com.selvarel.chanxuan.utils.glide.loadRounded

class FollowImageAdapter : BaseQuickAdapter<FollowProduct, FollowImageAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemFlowImageBinding = ItemFlowImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FollowProduct?) {
        holder.binding.run {
            item?.let {
                productImage.loadRounded(it.cover, 5f)
                // The label is set in both branches, so a recycled view never keeps the badge of a
                // previous best seller. A null item binds nothing.
                if (it.isSalesMax) {
                    bestSellerText.visibility = View.VISIBLE
                } else {
                    bestSellerText.visibility = View.GONE
                }
            }
        }
    }
}
