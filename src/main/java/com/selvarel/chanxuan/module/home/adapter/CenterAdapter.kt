/*
 * Shows activity banners as rounded images loaded from each item's img and forwards the item's
 * link to onLinkClick when a banner is tapped. The host decides what to do with the link; the
 * adapter only loads images and drops rapid repeat taps.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemCenterBinding
import com.selvarel.chanxuan.net.response.ActivityCenterResponse
import com.selvarel.chanxuan.utils.glide.ImageLoader

class CenterAdapter : BaseQuickAdapter<ActivityCenterResponse, CenterAdapter.VH>() {
    var onLinkClick: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: ActivityCenterResponse?) {
        val binding = holder.binding

        item?.also {
            ImageLoader.loadRoundedImage(binding.ivCenter, it.img, 8f, false)

            // ignore repeated taps for 500 ms
            binding.ivCenter.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Clickability is turned off before the callback runs and turned back on 500
                    // ms later through a message posted to the view, so taps inside that window
                    // are not delivered.
                    binding.ivCenter.isClickable = false
                    // The listener captures the item bound at that moment; a rebind replaces the
                    // listener, so the link follows the row's current item.
                    onLinkClick?.invoke(it.link)
                    binding.ivCenter.postDelayed(
                        {
                            binding.ivCenter.isClickable = true
                        },
                        500
                    )
                }
            })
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
        val binding: ItemCenterBinding = ItemCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
