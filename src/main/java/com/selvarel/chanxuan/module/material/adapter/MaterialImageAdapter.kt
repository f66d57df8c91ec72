/*
 * Binds image material items to a RecyclerView list, where each row shows the cover, a formatted
 * size, a downloaded seal, a mask for seen or downloaded items and a selection icon. Selection is
 * read from each item's isSelected flag. Tapping the selection icon reports only the row position
 * through onItemClick. The adapter never changes isSelected itself, so the owner has to update it
 * and rebind the row.
 */
package com.selvarel.chanxuan.module.material.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemMaterialImageBinding
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.chanxuan.utils.glide.load

/**
 * 图片素材适配器
 */
class MaterialImageAdapter : BaseQuickAdapter<MaterialVideoResponse, MaterialImageAdapter.VH>() {

    // 点击选中的回调
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: MaterialVideoResponse?) {
        holder.binding.apply {
            item?.let {
                ivMaterialImage.load(it.cover_url, 8f)
                // video_size is treated as a byte count and turned into readable size text by the
                // platform file-size formatter, using the current context.
                tvMaterialImageSize.text = Formatter.formatFileSize(context, it.video_size.toLong())
                //是否已下载的图片素材 根据图片素材的user_download_status判断
                if (it.user_download_status == 0) {
                    ivMaterialImageDownloadSeal.visibility = View.GONE
                } else {
                    ivMaterialImageDownloadSeal.visibility = View.VISIBLE
                }
                //已下载或已查看过时显示遮罩
                if (it.user_download_status == 0 && it.user_view_status == 0) {
                    // The mask is hidden only when both statuses are 0; for example, download 0
                    // with view 1 hides the seal above but shows the mask.
                    tvMaterialImageMask.visibility = View.GONE
                } else {
                    tvMaterialImageMask.visibility = View.VISIBLE
                }
                //是否选中的图片素材 根据图片素材的isSelected字段
                if (it.isSelected) {
                    ivMaterialImageSelected.setImageResource(R.drawable.ic_selected)
                } else {
                    ivMaterialImageSelected.setImageResource(R.drawable.ic_no_selected)
                }
            }
            // This listener is set even when item is null, and it passes the bound position rather
            // than the item.
            ivMaterialImageSelected.setOnClickListener { onItemClick?.invoke(position) }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMaterialImageBinding =
            ItemMaterialImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
