/*
 * Lists strings as images, one per row. Each holder inflates its binding when created, and binding
 * hands the string to the project's image-loading helper for the row's image view.
 */
package com.selvarel.chanxuan.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemCreativeInspirationVideoBinding
import com.selvarel.chanxuan.utils.glide.loadImage

class InspirationVideoAdapter : BaseQuickAdapter<String, InspirationVideoAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH, position: Int, item: String?
    ) {
        holder.binding.apply {
            // A null item throws here through the non-null assertion, so the list must hold only
            // non-null strings.
            ivCreativeInspirationVideo.loadImage(item!!, 8f)
        }
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemCreativeInspirationVideoBinding = ItemCreativeInspirationVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
