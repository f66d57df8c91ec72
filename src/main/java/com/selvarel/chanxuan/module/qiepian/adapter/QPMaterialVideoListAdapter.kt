/*
 * Renders each QpMaterial as one row with an optional author header, an optional date, and up to
 * two clip tiles. onBindViewHolder sets the header visibility first, then walks item.list: index 0
 * fills the first tile's views and index 1 fills the second's. Each tile's look depends on its
 * downloadState, its size and cover fields, and the shared selectMode and materialType values.
 * Setting selectMode rebinds every row, while setMaterialType only stores the value. Taps are
 * passed to three nullable callbacks, with the clip and, for the download callbacks, the row
 * position captured at bind time.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ItemQpMaterialVideoListBinding
import com.selvarel.chanxuan.net.response.QpMaterial
import com.selvarel.chanxuan.net.response.QpMaterialItem
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.loadAvatar
import com.selvarel.chanxuan.utils.glide.loadImage
import com.selvarel.chanxuan.utils.glide.loadImageWithRoomCover

class QPMaterialVideoListAdapter : BaseQuickAdapter<QpMaterial, QPMaterialVideoListAdapter.VH>() {

    /**
     * Called when either tile's frame is tapped, with only that tile's clip.
     */
    var itemClickListener: ((qpMaterial: QpMaterialItem) -> Unit)? = null
    /**
     * Called when a tile's select icon is tapped. This adapter never flips isSelected itself, so
     * the caller must update the clip and refresh the row for the icon to change.
     */
    var downloadSelectListener: ((position: Int, qpMaterial: QpMaterialItem) -> Unit)? = null
    var cancelDownloadListener: ((position: Int, qpMaterial: QpMaterialItem) -> Unit)? = null

    /**
     * The setter calls notifyDataSetChanged so every bound row recomputes whether its select icons
     * are shown.
     */
    var selectMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Compared with "7" when the tile description is built. The empty default means file sizes are
     * appended whenever they are nonzero.
     */
    private var materialType: String = ""

    class VH(val binding: ItemQpMaterialVideoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
        val binding = ItemQpMaterialVideoListBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return VH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: QpMaterial?) {
        // A null item returns early, so a recycled holder keeps whatever it showed before.
        item ?: return
        with(holder.binding) {
            // The header is hidden only when both avatar and name are empty. If either one is
            // present, both views are shown, and kol_type 1 selects the first author label while
            // any other value selects the second.
            if (item.avatar.isEmpty() && item.kol_name.isEmpty()) {
                ivQpVideoAvatar.visibility = View.GONE
                tvQpVideoName.visibility = View.GONE
                tvAuthorType1.visibility = View.GONE
                tvAuthorType2.visibility = View.GONE
            } else {
                ivQpVideoAvatar.visibility = View.VISIBLE
                tvQpVideoName.visibility = View.VISIBLE
                ivQpVideoAvatar.loadAvatar(item.avatar, true)
                tvQpVideoName.text = item.kol_name
                if (item.kol_type == 1) {
                    tvAuthorType1.visibility = View.VISIBLE
                    tvAuthorType2.visibility = View.GONE
                } else {
                    tvAuthorType1.visibility = View.GONE
                    tvAuthorType2.visibility = View.VISIBLE
                }
            }
            // The date text and viewQpVideo are hidden or shown together.
            if (item.date.isEmpty()) {
                tvQpVideoDate.visibility = View.GONE
                viewQpVideo.visibility = View.GONE
            } else {
                tvQpVideoDate.visibility = View.VISIBLE
                viewQpVideo.visibility = View.VISIBLE
                tvQpVideoDate.text = item.date
            }

            // Only a list of exactly two entries shows the second tile. Otherwise the tile is
            // INVISIBLE rather than GONE, so it still takes up its space in the layout.
            flQpMaterial2.visibility = if (item.list.size == 2) View.VISIBLE else View.INVISIBLE

            // Indices above 1 match no branch, so entries after the second are never bound.
            item.list.forEachIndexed { index, qpMaterialItem ->
                when (index) {
                    0 -> {
                        // State 3 shows the downloaded label and play icon, state 2 shows only the
                        // progress layout, and every other value shows the play icon plus the clip
                        // tag.
                        when (qpMaterialItem.downloadState) {
                            // downloaded
                            3 -> {
                                tvTagName1.visibility = View.GONE
                                tvDownloadState1.visibility = View.VISIBLE
                                ivPlay1.visibility = View.VISIBLE
                                llQpDownloadState1.visibility = View.GONE
                                tvDownloadState1.text = context.getString(R.string.downloaded)
                                // Clears any compound drawables on the label that a recycled view
                                // may still hold.
                                tvDownloadState1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    0,
                                    0
                                )
                            }

                            // download in progress
                            2 -> {
                                tvTagName1.visibility = View.GONE
                                tvDownloadState1.visibility = View.GONE
                                ivPlay1.visibility = View.GONE
                                llQpDownloadState1.visibility = View.VISIBLE
                            }

                            else -> {
                                tvDownloadState1.visibility = View.GONE
                                ivPlay1.visibility = View.VISIBLE
                                llQpDownloadState1.visibility = View.GONE

                                // The clip tag can appear only in this branch. States 2 and 3 hide
                                // it.
                                if (qpMaterialItem.clip_tag.isEmpty()) {
                                    tvTagName1.visibility = View.GONE
                                } else {
                                    tvTagName1.visibility = View.VISIBLE
                                    tvTagName1.text = qpMaterialItem.clip_tag
                                }
                            }
                        }

                        // With a nonzero clip_size and a type other than "7", the size is
                        // multiplied by 1024 before formatting. For example, 2048 becomes
                        // 2,097,152 bytes, which is shown as roughly 2 MB after the duration and a
                        // full-width comma. Otherwise only the duration is shown.
                        tvDescription1.text = if (materialType != "7" && qpMaterialItem.clip_size != 0L) {
                            val size = Formatter.formatFileSize(context, qpMaterialItem.clip_size * 1024)
                            DateUtils.formatDurationChinese(qpMaterialItem.duration) + "，" + size
                        } else {
                            DateUtils.formatDurationChinese(qpMaterialItem.duration)
                        }
                        // An empty room_cover uses the plain loader; otherwise both images are
                        // passed to loadImageWithRoomCover.
                        if (qpMaterialItem.room_cover.isEmpty()) {
                            ivImage1.loadImage(qpMaterialItem.cover)
                        } else {
                            ivImage1.loadImageWithRoomCover(qpMaterialItem.cover, qpMaterialItem.room_cover)
                        }

                        // A clip that is downloading never shows its select icon, even in select
                        // mode.
                        if (selectMode && qpMaterialItem.downloadState != 2) {
                            ivDownloadSelect1.visibility = View.VISIBLE
                        } else {
                            ivDownloadSelect1.visibility = View.GONE
                        }

                        // The drawable follows isSelected even while the icon is hidden, so it is
                        // already correct when select mode turns on.
                        if (qpMaterialItem.isSelected) {
                            ivDownloadSelect1.setImageResource(R.drawable.ic_selected3)
                        } else {
                            ivDownloadSelect1.setImageResource(R.drawable.ic_no_selected2)
                        }

                        // Listeners are replaced on every bind so they capture this clip and this
                        // bind's position rather than those from an earlier use of the holder.
                        flQpMaterial1.setOnSingleClickListener {
                            itemClickListener?.invoke(qpMaterialItem)
                        }
                        ivDownloadSelect1.setOnSingleClickListener {
                            downloadSelectListener?.invoke(
                                position,
                                qpMaterialItem
                            )
                        }
                        tvCancelDownload1.setOnSingleClickListener {
                            cancelDownloadListener?.invoke(position, qpMaterialItem)
                        }
                    }

                    // Mirrors the index 0 branch exactly, using the second tile's views.
                    1 -> {
                        when (qpMaterialItem.downloadState) {
                            // downloaded
                            3 -> {
                                tvTagName2.visibility = View.GONE
                                tvDownloadState2.visibility = View.VISIBLE
                                ivPlay2.visibility = View.VISIBLE
                                llQpDownloadState2.visibility = View.GONE
                                tvDownloadState2.text = context.getString(R.string.downloaded)
                                tvDownloadState2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            }

                            // download in progress
                            2 -> {
                                tvTagName2.visibility = View.GONE
                                tvDownloadState2.visibility = View.GONE
                                ivPlay2.visibility = View.GONE
                                llQpDownloadState2.visibility = View.VISIBLE
                            }

                            else -> {
                                tvDownloadState2.visibility = View.GONE
                                ivPlay2.visibility = View.VISIBLE
                                llQpDownloadState2.visibility = View.GONE

                                if (qpMaterialItem.clip_tag.isEmpty()) {
                                    tvTagName2.visibility = View.GONE
                                } else {
                                    tvTagName2.visibility = View.VISIBLE
                                    tvTagName2.text = qpMaterialItem.clip_tag
                                }
                            }
                        }

                        // Same size rule as the first tile: the value is multiplied by 1024 to get
                        // bytes and omitted for type "7" or a zero size.
                        tvDescription2.text = if (materialType != "7" && qpMaterialItem.clip_size != 0L) {
                            val size = Formatter.formatFileSize(context, qpMaterialItem.clip_size * 1024)
                            DateUtils.formatDurationChinese(qpMaterialItem.duration) + "，" + size
                        } else {
                            DateUtils.formatDurationChinese(qpMaterialItem.duration)
                        }
                        if (qpMaterialItem.room_cover.isEmpty()) {
                            ivImage2.loadImage(qpMaterialItem.cover)
                        } else {
                            ivImage2.loadImageWithRoomCover(qpMaterialItem.cover, qpMaterialItem.room_cover)
                        }

                        // As with the first tile, the select icon is hidden while the clip is
                        // downloading.
                        if (selectMode && qpMaterialItem.downloadState != 2) {
                            ivDownloadSelect2.visibility = View.VISIBLE
                        } else {
                            ivDownloadSelect2.visibility = View.GONE
                        }

                        if (qpMaterialItem.isSelected) {
                            ivDownloadSelect2.setImageResource(R.drawable.ic_selected3)
                        } else {
                            ivDownloadSelect2.setImageResource(R.drawable.ic_no_selected2)
                        }

                        // This click listener is set even when the tile is INVISIBLE, but an
                        // invisible view receives no touches.
                        flQpMaterial2.setOnSingleClickListener {
                            itemClickListener?.invoke(qpMaterialItem)
                        }
                        ivDownloadSelect2.setOnSingleClickListener {
                            downloadSelectListener?.invoke(
                                position,
                                qpMaterialItem
                            )
                        }
                        // Gives the row position and this clip, so the caller can find and stop
                        // the matching download.
                        tvCancelDownload2.setOnSingleClickListener {
                            cancelDownloadListener?.invoke(position, qpMaterialItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the type and requests no refresh, so rows already on screen keep their old
     * descriptions until they are bound again.
     */
    fun setMaterialType(type: String) {
        this.materialType = type
    }
}
