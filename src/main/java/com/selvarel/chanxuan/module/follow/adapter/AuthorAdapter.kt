/*
 * Binds the strip of followed authors, where an item flagged lastPosition is drawn as a fixed
 * "follow more" entry instead of an author. Each row gets a border from isSelected, a red-dot
 * badge from show_red_dot, and either a not-logged-in label or a live badge. A tap on the fixed
 * entry calls moreClickCallback, and any other tap passes the whole item to itemClickCallback. The
 * host owns the selection flags and must rebind the rows to move the highlight.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowAuthorBinding
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader

class AuthorAdapter() : BaseQuickAdapter<AuthorResponse, AuthorAdapter.VH>() {

    var itemClickCallback: ((authorResponse: AuthorResponse) -> Unit)? = null
    var moreClickCallback: (() -> Unit)? = null

    class VH(parent: ViewGroup, val binding: ItemFollowAuthorBinding = ItemFollowAuthorBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorResponse?) {
        val binding = holder.binding
        item ?: return
        if (item.lastPosition){
            binding.authorImage.setImageResource(R.drawable.ic_follow_add)
            binding.authorText.text = "关注更多"
        }else{
            ImageLoader.loadImage(binding.authorImage, item.avatar ,true)
            binding.authorText.text = item.author_name
        }
        if (item.isSelected){
            binding.authorLayout.setBackgroundResource(R.drawable.corner_4_ff5628_border)
        }else{
            binding.authorLayout.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
        }
        if (item.show_red_dot){
            binding.authorRedText.visibility = View.VISIBLE
        }else{
            binding.authorRedText.visibility = View.GONE
        }
        /**
         * When the user is logged out, every real author shows the label and room_status is not
         * checked. The fixed entry never shows the label. Only a room_status of 2 shows the live
         * badge.
         */
        if (!UserSession.isLoggedIn && !item.lastPosition){
            binding.authorNoLogoText.visibility = View.VISIBLE
        }else{
            binding.authorNoLogoText.visibility = View.GONE
            if (item.room_status == 2){
                binding.liveBroadcastText.visibility = View.VISIBLE
            }else{
                binding.liveBroadcastText.visibility = View.GONE
            }
        }
        binding.authorLayout.setOnClickListener{
            if (item.lastPosition){
                moreClickCallback?.invoke()
            }else{
                itemClickCallback?.invoke(item)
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

}
