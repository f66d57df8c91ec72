/*
 * Binds each similar-author row: avatar, nickname and one of two follow buttons chosen by
 * is_subscribe. Taps on the visible button go out through onFollowClick or onFollowedClick with
 * the author id and the bind-time position, so the hosting screen does the follow work and
 * refreshes the item. Both callbacks start null, and a tap does nothing until one is set.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemSimilarAuthorBinding
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.loadImage

/**
 * 相似作者适配器
 */
class SimilarAuthorAdapter : BaseQuickAdapter<AuthorListResponse, SimilarAuthorAdapter.VH>() {

    // 关注回调
    var onFollowClick: ((authorId: String, position: Int) -> Unit)? = null
    // 已关注按钮回调
    var onFollowedClick: ((authorId: String, position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorListResponse?) {
        val binding = holder.binding
        item?.let { author ->
            // 加载作者头像
            binding.ivSimilarAuthor.loadImage(author.avatar, true)
            // 设置作者名称
            binding.tvSimilarAuthorName.text = author.nickname
            // 根据关注状态切换按钮显示
            val isFollowed = author.is_subscribe

            // Exactly one button is visible. A subscribed author shows only the followed button;
            // any other shows only the follow button. A GONE view takes no clicks, so only the
            // visible button's listener can fire.
            if (isFollowed) {
                binding.tvSimilarAuthorFollow.visibility = View.GONE
                binding.tvSimilarAuthorFollowed.visibility = View.VISIBLE
            } else {
                binding.tvSimilarAuthorFollow.visibility = View.VISIBLE
                binding.tvSimilarAuthorFollowed.visibility = View.GONE
            }

            // 关注按钮点击（防重复点击）
            binding.tvSimilarAuthorFollow.setOnSingleClickListener {
                // position is the value captured at this bind. It is not looked up again at tap
                // time.
                onFollowClick?.invoke(author.author_id, position)
            }

            // 已关注按钮点击（防重复点击）
            binding.tvSimilarAuthorFollowed.setOnSingleClickListener {
                onFollowedClick?.invoke(author.author_id, position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding inflates with attachToRoot false, because RecyclerView attaches the item view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemSimilarAuthorBinding = ItemSimilarAuthorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
