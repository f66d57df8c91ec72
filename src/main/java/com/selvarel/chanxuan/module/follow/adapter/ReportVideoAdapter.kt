/*
 * Binds short-video report rows: a cover with corners rounded by 8f, the title, a publish-time
 * line, and the video's volume and amount passed through formatVolume and formatAmount. It holds
 * no state or listeners, so each row only reflects its submitted ReportVideo item.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemReportVideoBinding
import com.selvarel.chanxuan.net.response.ReportVideo
import com.selvarel.chanxuan.utils.formatAmount
import com.selvarel.chanxuan.utils.formatVolume
import com.selvarel.chanxuan.utils.glide.loadRounded

class ReportVideoAdapter : BaseQuickAdapter<ReportVideo, ReportVideoAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, video: ReportVideo?) {
        val binding = holder.binding
        video?.let {
            binding.ivReportVideo.loadRounded(video.aweme_cover,8f)
            binding.tvReportVideoTitle.text = video.aweme_title
            // create_time is shown exactly as received after the fixed 发布时间 label, with no date
            // reformatting.
            binding.tvReportVideoTime.text = "发布时间："+video.create_time
            binding.tvFollowReportSalesNumber.text =video.volume.formatVolume()
            binding.tvFollowReportSalesVolume.text = video.amount.formatAmount()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return ReportVideoAdapter.VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemReportVideoBinding = ItemReportVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)


}
