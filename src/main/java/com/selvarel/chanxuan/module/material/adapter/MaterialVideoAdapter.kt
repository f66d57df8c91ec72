/*
 * Binds video material items to a RecyclerView list, showing the cover, the duration in seconds, a
 * downloaded seal, a mask for seen or downloaded items and a selection icon. It exposes two
 * separate callbacks: tapping the cover reports the item and its position through onVideoClick,
 * while tapping the selection icon reports only the position through onSelectClick. The adapter
 * never toggles isSelected, so the owner changes it and rebinds.
 */
package com.selvarel.chanxuan.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemMaterialVideoBinding
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.chanxuan.utils.glide.load

/**
 * 视频素材适配器
 */
class MaterialVideoAdapter : BaseQuickAdapter<MaterialVideoResponse, MaterialVideoAdapter.VH>() {

    /**
     * Receives the bound item together with its position; the cover listener that calls it is
     * wired only when the item is non-null.
     */
    var onVideoClick: ((item: MaterialVideoResponse, position: Int) -> Unit)? = null

    var onSelectClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: MaterialVideoResponse?) {
        holder.binding.apply {
            item?.let {
                ivMaterialVideo.load(it.cover_url, 8f)
                // The duration is shown as it comes, followed by the seconds unit; for example, 15
                // becomes "15 秒".
                tvMaterialVideoTime.text = "${it.video_duration} 秒"
                //是否已下载的视频素材 根据视频素材的user_download_status判断
                if (it.user_download_status == 0) {
                    ivMaterialVideoDownloadSeal.visibility = View.GONE
                } else {
                    ivMaterialVideoDownloadSeal.visibility = View.VISIBLE
                }
                //已下载或已查看过时显示遮罩
                if (it.user_download_status == 0 && it.user_view_status == 0) {
                    // The mask is hidden only when the download and view statuses are both 0; a
                    // nonzero value in either one shows it.
                    tvMaterialVideoMask.visibility = View.GONE
                } else {
                    tvMaterialVideoMask.visibility = View.VISIBLE
                }
                //是否选中的视频素材 根据视频素材的isSelected字段
                if (it.isSelected) {
                    ivMaterialVideoSelected.setImageResource(R.drawable.ic_selected)
                } else {
                    ivMaterialVideoSelected.setImageResource(R.drawable.ic_no_selected)
                }
                // The lambda ignores the View argument and passes the item captured by let, so a
                // click reports the data bound at this moment.
                ivMaterialVideo.setOnClickListener { _ -> onVideoClick?.invoke(it, position) }
            }
            ivMaterialVideoSelected.setOnClickListener { onSelectClick?.invoke(position) }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMaterialVideoBinding =
            ItemMaterialVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
