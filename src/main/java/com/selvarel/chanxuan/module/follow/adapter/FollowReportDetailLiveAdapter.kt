/*
 * Binds live-stream sessions in a report detail list, showing either a running marker or a
 * formatted duration. It outlines the row whose bound position equals selectedPosition. Taps
 * report room_id and the bound position through itemClickListener. The outline moves only when
 * selectedPosition changes and the rows are bound again.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowLiveBinding
import com.selvarel.chanxuan.net.response.Live

class FollowReportDetailLiveAdapter : BaseQuickAdapter<Live, FollowReportDetailLiveAdapter.VH>() {

    var itemClickListener: ((String,Int) -> Unit)? = null
    /**
     * -1 matches no position, so no row is outlined until a selection is made.
     */
    var selectedPosition: Int = -1 // 记录选中的 position

    override fun onBindViewHolder(holder: VH, position: Int, live: Live?) {
        val binding = holder.binding
        live?.let {
            binding.tvFollowLiveName.text = live.title
            binding.tvFollowLiveTime.text = live.begin_time

            // Status 2 shows the running marker in place of the duration.
            if(live.status==2){
                binding.llFlowLiveBroadcast.visibility = View.VISIBLE
                binding.tvFollowLiveDuration.visibility = View.GONE
            } else{
                binding.llFlowLiveBroadcast.visibility = View.GONE
                binding.tvFollowLiveDuration.visibility = View.VISIBLE

                // duration is in whole seconds and is split with integer division and remainder,
                // so 3725 gives 1 hour, 2 minutes and 5 seconds.
                val  h = live.duration / 60 / 60
                val  m = live.duration /60 % 60
                val  s = live.duration % 60
                binding.tvFollowLiveDuration.text = "$h"+"小时"+"$m"+"分"+"$s"+"秒"
            }

            if(position == selectedPosition){
                binding.rlFollowLive.setBackgroundResource(R.drawable.corner_5_ff5628_border)
            }else{
                binding.rlFollowLive.setBackgroundResource(R.drawable.corner_5_white_shape)
            }

            binding.rlFollowLive.setOnClickListener {
                itemClickListener?.invoke(live.room_id,position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return FollowReportDetailLiveAdapter.VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemFollowLiveBinding = ItemFollowLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)


}
