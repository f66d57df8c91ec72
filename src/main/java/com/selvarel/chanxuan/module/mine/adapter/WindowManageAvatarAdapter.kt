/*
 * Shows author avatars in a list: each holder inflates the avatar item layout, and binding loads
 * the item's avatar URL into it with loadAvatar, passing true as the second argument.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemWindowManageAvatarBinding
import com.selvarel.chanxuan.net.response.Authors
import com.selvarel.chanxuan.utils.glide.loadAvatar

class WindowManageAvatarAdapter : BaseQuickAdapter<Authors, WindowManageAvatarAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemWindowManageAvatarBinding = ItemWindowManageAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Only the image is set and position is unused; a null item leaves the recycled holder showing
     * its previous avatar.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Authors?) {

        holder.binding.run {
            item?.let {
                avatar.loadAvatar(it.avatar, true)
            }
        }
    }

}
