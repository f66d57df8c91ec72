/*
 * Binds each DirectionResponse to a row showing its avatar, nickname and category_snd, plus a
 * follow button whose style and label depend on is_subscribe. Tapping the button sends three
 * values through followListener: the row position, the requested follow state, which is the
 * opposite of the current one, and author_id. Callers install the listener with setFollowListener.
 * The adapter never changes is_subscribe itself, so the button changes only after the caller
 * updates the item and the row is bound again.
 */
package com.selvarel.chanxuan.module.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemLaunchAuthorBinding
import com.selvarel.chanxuan.net.response.DirectionResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.noober.background.drawable.DrawableCreator
import com.selvarel.chanxuan.utils.glide.ImageLoader

class LaunchAuthorAdapter : BaseQuickAdapter<DirectionResponse, LaunchAuthorAdapter.VH>() {

    /**
     * Can be set only through setFollowListener. Its arguments are the position, the requested
     * follow state and the author id. While it is null, a tap only triggers the 500 ms debounce.
     */
    var followListener: ((Int, Boolean, String) -> Unit)? = null
        private set

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: DirectionResponse?) {
        val binding = holder.binding
        // A null item binds nothing, so the recycled holder keeps whatever it showed last.
        if (item != null) {
            ImageLoader.loadImage(binding.ivLaunchAuthorAvatar, item.avatar, true)
            binding.tvLaunchAuthorName.text = item.nickname
            binding.tvLaunchAuthorType.text = item.category_snd
            // A subscribed author gets an outlined white pill with primary-colored text and the
            // cancel label. An unsubscribed author gets a filled primary pill with white text and
            // the follow label. Both pills use a 12dp radius, converted to pixels by dpToPx.
            if (item.is_subscribe) {
                binding.tvLaunchAuthorFollow.background = DrawableCreator.Builder()
                    .setCornersRadius(dpToPx(context, 12F))
                    .setStrokeWidth(1F)
                    .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setSolidColor(ContextCompat.getColor(context, R.color.white))
                    .build()
                binding.tvLaunchAuthorFollow.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvLaunchAuthorFollow.text = context.getString(R.string.cancel_follow)
            } else {
                binding.tvLaunchAuthorFollow.background = DrawableCreator.Builder()
                    .setCornersRadius(dpToPx(context, 12F))
                    .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .build()
                binding.tvLaunchAuthorFollow.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvLaunchAuthorFollow.text = context.getString(R.string.follow)
            }
            binding.tvLaunchAuthorFollow.setOnClickListener {
                // Turns off taps right away and turns them back on after 500 ms, so a quick double
                // tap sends only one request.
                binding.tvLaunchAuthorFollow.isClickable = false
                // The inverted flag means a subscribed author (true) sends false, which asks to
                // unfollow. The position sent is the one captured when this row was bound.
                followListener?.invoke(position, !item.is_subscribe, item.author_id)
                binding.tvLaunchAuthorFollow.postDelayed({
                    binding.tvLaunchAuthorFollow.isClickable = true
                }, 500)
            }
        }
    }

    class VH(
        viewGroup: ViewGroup,
        val binding: ItemLaunchAuthorBinding = ItemLaunchAuthorBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces any earlier listener. Passing null removes it.
     */
    fun setFollowListener(listener: ((position: Int, isFollow: Boolean, userId: String) -> Unit)?) {
        this.followListener = listener
    }
}
