/*
 * Shows authorized accounts with an avatar, nickname, formatted fan count and a selection marker.
 * The marker is read from each item's isSelected flag, and this adapter attaches no click
 * handling. Selection state therefore lives on the items, and the icon changes only when the row
 * is rebound after that flag changes.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountAuthListBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.NumberUtils
import com.selvarel.chanxuan.utils.glide.loadImage

class AccountAuthListAdapter :
    BaseQuickAdapter<AuthAccountResponse, AccountAuthListAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        holder.binding.apply {
            if (item == null) {
                return
            }
            ivAccountAuthListAvatar.loadImage(item.info.avatar_medium, true)
            mTvName.text = item.info.nickname
            // Joins the fixed label with the count as formatted by NumberUtils.formatCount, giving
            // one string per bind.
            fansTextView.text = buildString {
                append("粉丝数：")
                append(NumberUtils.formatCount(item.info.total_fans_cnt))
            }
            // Both branches set an image, so a recycled row never keeps the previous item's
            // marker.
            ivSelectStatus.setImageResource(
                if (item.isSelected) {
                    R.mipmap.image_oval_highlight
                } else {
                    R.mipmap.image_oval
                }
            )
        }
    }

    /**
     * Inflates the row without attaching it to the parent, since RecyclerView adds the view
     * itself; the binding wraps that inflated view.
     */
    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_auth_list, parent, false)) {
        val binding = ItemAccountAuthListBinding.bind(itemView)
    }
}
