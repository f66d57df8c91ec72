/*
 * Binds account rows for a selectable list, taking avatar, name and fan count from the nested info
 * object when present and from the top-level response fields otherwise. An info type of 3 swaps
 * the selection icon for a clickable expired-authorisation line that calls authorizeCallback. In
 * every other case, null info included, the icon follows isSelected. The adapter only reads
 * isSelected and never changes it, so the host must update items and rebind to move the selection.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountAuthListBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.formatCount
import com.selvarel.chanxuan.utils.glide.loadHead
import app.text.SpanUtils

class AccountAuthListAdapter : BaseQuickAdapter<AuthAccountResponse, AccountAuthListAdapter.VH>() {

    var authorizeCallback: (() -> Unit)? = null

    class VH(parent: ViewGroup, val binding: ItemAccountAuthListBinding = ItemAccountAuthListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        holder.binding.apply {
            item?.let {
                // Fan count goes through formatCount in both branches, using follower_count here
                // and info.total_fans_cnt below.
                if (it.info == null) {
                    avatar.loadHead(it.avatar, true)
                    name.text = it.nickname
                    fans.text = "粉丝数：${it.follower_count.formatCount()}"
                }else{
                    avatar.loadHead(it.info.avatar_medium, true)
                    name.text = it.info.nickname
                    fans.text = "粉丝数：${it.info.total_fans_cnt.formatCount()}"
                }

                // Null info makes this comparison false, so such rows always take the
                // selection-icon branch.
                if (it.info?.type == 3){
                    selected.isVisible = false
                    reload.isVisible = true

                    // The clickable span starts at index 5, after the comma; the movement method
                    // set below is what delivers the tap.
                    reload.text = SpanUtils.clickSpan(
                        "授权过期，点击授权", IntRange(5, 9), ContextCompat.getColor(context,
                        R.color.colorPrimary),
                        false
                    ) {
                        authorizeCallback?.invoke()
                    }
                    reload.movementMethod = LinkMovementMethod.getInstance()
                }else{
                    // Each branch sets both views so a recycled holder never shows the icon and
                    // the reload text together.
                    selected.isVisible = true
                    reload.isVisible = false
                    selected.setImageResource(if (it.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected)
                }
                // Hides author on the first row only and shows it at every other position.
                author.isGone = position == 0
            }
        }
    }
}
