/*
 * Displays a row of account avatars and nothing else, loading each item's avatar image into its
 * view with no click handling.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemAvatarBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader

class DirectionAvatarAdapter
    : BaseQuickAdapter<AuthAccountResponse, DirectionAvatarAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        val binding = holder.binding

        // A null item skips loading, so a recycled view keeps the image it last showed.
        item?.run {
            ImageLoader.loadImage(binding.ivAvatar,this.avatar,true)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    // The binding is inflated without attaching, as RecyclerView attaches item views itself.
    class VH(
        parent: ViewGroup,
        val binding: ItemAvatarBinding = ItemAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
