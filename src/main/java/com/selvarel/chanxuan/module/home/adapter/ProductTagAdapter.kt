/*
 * Shows a product's tags as a list of images, one row per TagList entry, loading each entry's img
 * into its row. There is a single row layout, and a null item leaves the row unchanged.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemProductTagBinding
import com.selvarel.chanxuan.net.response.TagList
import com.selvarel.chanxuan.utils.glide.load

/**
 * 商品标签
 */
class ProductTagAdapter : BaseQuickAdapter<TagList, ProductTagAdapter.VH>() {
    /**
     * Inflated from the parent's context without attaching, because RecyclerView adds the root
     * view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemProductTagBinding = ItemProductTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: TagList?) {
        if (item != null) {
            holder.binding.ivProductTag.load(item.img)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
