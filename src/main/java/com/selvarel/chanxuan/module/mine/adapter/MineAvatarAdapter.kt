/*
 * Shows one avatar image per AuthorResponse and leaves fetching and display to ImageLoader. Each
 * holder inflates its own binding from the parent.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemMineAvatarBinding
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader

/**
 * 我的页面 头像
 */

class MineAvatarAdapter : BaseQuickAdapter<AuthorResponse, MineAvatarAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorResponse?) {
        holder.binding.apply {
            // A null item skips loading, so a recycled holder keeps its previous image. The third
            // argument is passed to ImageLoader as the literal true.
            item?.let { ImageLoader.load(ivAvatar, it.avatar, true) }
        }
    }

    class VH(parent: ViewGroup, val binding: ItemMineAvatarBinding = ItemMineAvatarBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        : RecyclerView.ViewHolder(binding.root)

}
