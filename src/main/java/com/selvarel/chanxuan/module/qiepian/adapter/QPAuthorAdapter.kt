/*
 * Shows one row per AuditResponse with avatar, name, a selected or unselected icon, and a line
 * that summarises the item's sub_kols list. The row's selection state is read from the item and
 * its sub_kols flags; the adapter never changes it. Taps go out through the two nullable
 * callbacks, which receive the row position. The owner is expected to update the data and refresh
 * the adapter.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpAuthor2Binding
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.loadImage

class QPAuthorAdapter : BaseQuickAdapter<AuditResponse, QPAuthorAdapter.VH>() {

    /**
     * Called with the row position when the author area is tapped; nothing happens while it is
     * null.
     */
    var authorClickListener: ((Int)->Unit)? = null

    /**
     * Called with the row position when the sub-account line is tapped, only for items whose
     * sub_kols list is non-empty.
     */
    var childClickListener: ((Int)->Unit)? = null

    class VH(parent: ViewGroup, val binding: ItemQpAuthor2Binding = ItemQpAuthor2Binding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuditResponse?) {
        val binding = holder.binding
        item?.let {
            binding.ivAuthorAvatar.loadImage(it.cooperation_author_avatar, true)
            binding.tvAuthorName.text = it.cooperation_author_name
            binding.ivAuthorSelected.setImageResource(if (it.isSelected){
                R.drawable.ic_selected
            }else{
                R.drawable.ic_no_selected
            })
            // Entry 0 of sub_kols is the main account, so the label counts size - 1; for example,
            // 3 entries show 2.
            it.sub_kols?.takeIf { it.isNotEmpty() }?.let { list ->
                binding.tvAuthorChildName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black3, 0)
                // Hidden first so a recycled row does not keep an avatar from an earlier item;
                // only a selected non-main entry makes it visible again.
                binding.ivAuthorChild.isVisible = false
                binding.tvAuthorChildName.text = "全部抖音号(${list.size - 1})"
                if (it.isSelected){
                    // Show the first selected sub account; the first entry is the main account itself
                    for (i in list.indices) {
                        val it = list[i]
                        if (it.isSelected) {
                            // If the first selected entry is index 0 (the main account), only its
                            // name replaces the label and no avatar is shown.
                            if (i != 0) {
                                binding.ivAuthorChild.isVisible = true
                                binding.ivAuthorChild.loadImage(it.kol_avatar, true)
                            }
                            binding.tvAuthorChildName.text = it.kol_name
                            break
                        }
                    }
                }
            } ?: let {
                // A null or empty sub_kols list clears the avatar and the arrow, so the row does
                // not look tappable.
                binding.ivAuthorChild.isVisible = false
                binding.tvAuthorChildName.text = "无其他抖音号"
                binding.tvAuthorChildName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.clAuthor.setOnSingleClickListener {
                authorClickListener?.let {
                    // The position passed is the one captured when this row was bound.
                    it1 -> it1(position)
                }
            }
            binding.llAuthorChild.setOnSingleClickListener { _ ->
                it.sub_kols?.takeIf { it.isNotEmpty() }?.let {
                    childClickListener?.let {
                        it1 -> it1(position)
                    }
                }
            }
        }
    }
}
