/*
 * Binds author rows in a follow-picker list. Each row shows the avatar, name, follower range and
 * 30-day sales range, and shows either the follow or the followed button according to
 * is_subscribe. Taps on those buttons, and on the follow buttons of a nested horizontal list of
 * similar authors, go to the same two host-set callbacks. A main-row tap passes an empty related
 * id and index -1. A similar-author tap passes that author's id and index, so the host tells the
 * two apart by the last two arguments.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemAddAuthorBinding
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader

class AddAuthorAdapter(
) : BaseQuickAdapter<AuthorListResponse, AddAuthorAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemAddAuthorBinding = ItemAddAuthorBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)


    /**
     * The host sets these before binding; while they are null, taps do nothing. The position is
     * captured when the row is bound, so it can be stale if items move without a rebind.
     */
    var followCallback: ((authorId: String, position: Int, relatedId: String, relatedIndex: Int) -> Unit)? = null
    var unfollowCallback: ((authorId: String, position: Int, relatedId: String, relatedIndex: Int) -> Unit)? = null


    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorListResponse?) {
        val binding = holder.binding
        item ?: return

        ImageLoader.loadImage(binding.avatar, item.avatar, true)
        binding.name.text = item.nickname
        binding.fans.text = "粉丝数\n"+item.follower_count_range
        binding.sales.text = "30日销量\n"+item.total_volume_30_range

        // INVISIBLE rather than GONE keeps the hidden button's space, so the row layout does not
        // shift when the state flips.
        if (item.`is_subscribe`) {
            binding.follow.visibility = View.INVISIBLE
            binding.followed.visibility = View.VISIBLE
        } else {
            binding.follow.visibility = View.VISIBLE
            binding.followed.visibility = View.INVISIBLE
        }

        binding.follow.setOnClickListener {
            // 防止重复点击
            it.isClickable = false
            followCallback?.invoke(item.author_id, position, "", -1)
            it.postDelayed({ it.isClickable = true }, 500)
        }


        binding.followed.setOnClickListener { v ->
            // 防止重复点击
            v.isClickable = false
            unfollowCallback?.invoke(item.author_id, position, "", -1)
            v.postDelayed({ v.isClickable = true }, 500)
        }

        if (item.similarAuthor.isNullOrEmpty()){
            binding.similarLayout.visibility = View.GONE
        }else{
            binding.similarLayout.visibility = View.VISIBLE
            // A fresh adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous item's similar list.
            val similarAdapter = SimilarAuthorAdapter()
            binding.similarList.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            binding.similarList.adapter = similarAdapter
            similarAdapter.submitList(item.similarAuthor)
            // Close hides the section only in this view; the item is unchanged, so the next bind
            // of this row shows the section again.
            binding.close.setOnClickListener {
                binding.similarLayout.visibility = View.GONE
            }
            similarAdapter.onFollowClick = { similarAuthorId, similarPosition ->
                followCallback?.invoke(item.author_id, position,similarAuthorId,similarPosition)
            }
            similarAdapter.onFollowedClick = { similarAuthorId, similarPosition ->
                unfollowCallback?.invoke(item.author_id, position,similarAuthorId,similarPosition)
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
