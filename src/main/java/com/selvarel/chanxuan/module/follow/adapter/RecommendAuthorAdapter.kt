/*
 * Binds recommended authors with a circular avatar, name, follower range and 30-day sales range.
 * It forwards follow-button taps as the author's author_id through clickListener.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemRecommendAuthorBinding
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.utils.glide.loadCircle

class RecommendAuthorAdapter : BaseQuickAdapter<AuthorListResponse, RecommendAuthorAdapter.VH>() {

    var clickListener: ((String) -> Unit)? = null
    override fun onBindViewHolder(holder: VH, position: Int, response: AuthorListResponse?) {
        val binding = holder.binding
        response?.let {
            binding.ivFollowAuthor.loadCircle(response.avatar,true)
            binding.tvFollowAuthorName.text = response.nickname
            // The range strings are appended directly after the fixed labels, with no separator.
            binding.tvAddAuthorFans.text =  "粉丝数" +response.follower_count_range
            binding.tvAddAuthorSales.text =  "30日销量" +response.total_volume_30_range

            // 点击后 500ms 内禁止重复点击
            binding.tvFollowAuthorFollow.setOnClickListener(object  : View.OnClickListener {
                override fun onClick(v: View) {
                    // The button becomes unclickable before the callback runs and is re-enabled by
                    // a message posted on the same view 500 ms later. Taps during that window are
                    // dropped, so one press cannot fire the follow request twice.
                    v.isClickable = false
                    clickListener?.invoke(response.author_id)
                    v.postDelayed({
                        v.isClickable = true
                    }, 500)

                }
            })
        }
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return RecommendAuthorAdapter.VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemRecommendAuthorBinding = ItemRecommendAuthorBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)


}
