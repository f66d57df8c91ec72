/*
 * Shows followed authors as rows with an avatar, name and a follow toggle, and reports taps to the
 * screen through three optional callbacks instead of changing any data itself. The toggle's label
 * and the callback it fires both come from the item's is_subscribe flag. After a follow or
 * unfollow, the caller must update that flag and rebind the row before the label and the next tap
 * will change.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowAuthorSettingBinding
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.chanxuan.utils.glide.load

class FollowAuthorAdapter : BaseQuickAdapter<AuthorResponse, FollowAuthorAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemFollowAuthorSettingBinding = ItemFollowAuthorSettingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both receive the author id and the position the row had when it was bound. A null callback
     * makes taps do nothing beyond the short disable.
     */
    var onUnfollow: ((authorId: String, position: Int) -> Unit)? = null
    var onFollow: ((authorId: String, position: Int) -> Unit)? = null

    var onItemClick: ((authorId: String, salesNum: Int, authorName: String) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorResponse?) {
        holder.binding.run {
            // A null item binds nothing, so the recycled view keeps whatever the previous row
            // showed.
            item?.let {
                ivFollowAuthor.load(it.avatar, true)
                tvFollowAuthorName.text = it.author_name
                if (it.is_subscribe) {
                    tvFollowAuthor.text = context.getString(R.string.cancel_follow)
                } else {
                    tvFollowAuthor.text = context.getString(R.string.follow)
                }

                // Disable the button for 500 ms after a tap to ignore repeated clicks
                tvFollowAuthor.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        tvFollowAuthor.isClickable = false
                        // The flag is read at tap time from the bound item, the same flag that
                        // chose the label, so a subscribed author sends onUnfollow.
                        if (it.is_subscribe) {
                            onUnfollow?.invoke(it.author_id, position)
                        } else {
                            onFollow?.invoke(it.author_id, position)
                        }
                        tvFollowAuthor.postDelayed({
                            tvFollowAuthor.isClickable = true
                        }, 500)
                    }
                })

                // The same 500 ms guard applies to the row's second view, which hands the author's
                // id, sales_num and name to onItemClick.
                tvFollowAuthorFollow.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        tvFollowAuthorFollow.isClickable = false
                        onItemClick?.invoke(it.author_id, it.sales_num, it.author_name)
                        tvFollowAuthorFollow.postDelayed({
                            tvFollowAuthorFollow.isClickable = true
                        }, 500)
                    }
                })
            }
        }
    }

}
