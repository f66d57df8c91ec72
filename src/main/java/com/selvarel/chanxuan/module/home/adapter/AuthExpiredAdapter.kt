/*
 * Binds accounts to rows showing avatar, nickname and follower count, and switches each row
 * between a re-authorize control and an authorized badge by the account's type. The host supplies
 * the list through the base adapter and sets onActionClick to react when the re-authorize control
 * is tapped.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemAuthExpiredBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader

class AuthExpiredAdapter :
    BaseQuickAdapter<AuthAccountResponse, AuthExpiredAdapter.VH>() {
    /**
     * Takes no arguments, so the handler cannot tell which row was tapped; it is read at click
     * time, so it may be set or replaced after rows are bound.
     */
    var onActionClick: (() -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        val binding = holder.binding

        item?.also {
            ImageLoader.loadImage(binding.ivAuthExpired, it.avatar, true)
            binding.tvAuthExpiredName.text = it.nickname
            binding.tvAuthExpiredFans.text = "粉丝数：" + it.follower_count
            // Only type 3 shows the re-authorize control; every other value, including unknown
            // ones, shows the authorized badge.
            if (it.type == 3) {
                binding.tvAuthExpiredReauthorization.visibility = View.VISIBLE
                binding.tvAuthExpiredAuthorized.visibility = View.GONE
            } else {
                binding.tvAuthExpiredReauthorization.visibility = View.GONE
                binding.tvAuthExpiredAuthorized.visibility = View.VISIBLE
            }

            // The listener is attached even while the control is hidden, and each rebind replaces
            // it on the recycled view.
            binding.tvAuthExpiredReauthorization.setOnClickListener {
                onActionClick?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAuthExpiredBinding = ItemAuthExpiredBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
