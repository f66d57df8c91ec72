/*
 * Binds authorized accounts into rows that show an avatar, a name and a fan count. Each row also
 * shows either a select icon or a cooperation status, plus a hint with an action when the account
 * cannot apply. The screen supplies behaviour through three nullable callbacks and fansThreshold,
 * which each bind compares against total_fans_cnt. Listeners are set again on every bind, so a
 * recycled row acts for the item it now shows.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpAuthBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.formatFansCount
import com.selvarel.chanxuan.utils.glide.loadBitmap

class AccountAuthAdapter : BaseQuickAdapter<AuthAccountResponse, AccountAuthAdapter.VH>() {

    var onItemClick: ((position: Int) -> Unit)? = null
    /**
     * Receives the account nickname, or an empty string when info is null, from the 去涨粉 action.
     */
    var onNicknameClick: ((nickname: String) -> Unit)? = null
    var onOpenClick: (() -> Unit)? = null

    // 无粉丝门槛等默认为0
    var fansThreshold: Int = 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        with(holder.binding) {
            item?.let { data ->
                data.info?.let {
                    ivQpAuthAvatar.loadBitmap(it.avatar_medium, true)
                    tvQpAuthName.text = it.nickname
                } ?: run {
                    // Clearing the avatar and name keeps a recycled row from showing the previous
                    // account when info is null.
                    ivQpAuthAvatar.loadBitmap(null, true)
                    tvQpAuthName.text = ""
                }
                tvQpAuthFans.text = "粉丝 ${data.total_fans_cnt.formatFansCount()}"
                // Status 0 means the account can be picked, so the select icon shows; any other
                // status hides the icon and shows cooperation_status_str instead.
                if (data.cooperation_status == 0) {
                    ivQpAuthSelect.visibility = View.VISIBLE
                    tvQpAuthState.visibility = View.GONE
                } else {
                    ivQpAuthSelect.visibility = View.GONE
                    tvQpAuthState.visibility = View.VISIBLE
                    tvQpAuthState.text = data.cooperation_status_str
                }
                ivQpAuthSelect.setImageResource(
                    if (data.isSelected) R.drawable.ic_selected else R.drawable.ic_no_selected
                )
                // The checks run in order, so a missing store wins over low fans. With
                // fansThreshold 1000 and 800 fans on a store account, the hint reads ＜1000，无法申请.
                // With the default 0, this branch is reached only for a count below zero.
                if (!data.is_store) {
                    tvQpAuthType.visibility = View.VISIBLE
                    tvQpAuthRouter.visibility = View.VISIBLE
                    tvQpAuthType.text = "  未开通橱窗"
                    tvQpAuthRouter.text = "去开通"
                    tvQpAuthRouter.setOnClickListener {
                        onOpenClick?.invoke()
                    }
                } else if (data.total_fans_cnt < fansThreshold) {
                    tvQpAuthType.visibility = View.VISIBLE
                    tvQpAuthRouter.visibility = View.VISIBLE
                    tvQpAuthType.text = "＜" + fansThreshold + "，无法申请"
                    tvQpAuthRouter.text = "去涨粉"
                    tvQpAuthRouter.setOnClickListener {
                        onNicknameClick?.invoke(data.info?.nickname ?: "")
                    }
                } else {
                    tvQpAuthType.visibility = View.GONE
                    tvQpAuthRouter.visibility = View.GONE
                }
                ivQpAuthSelect.setOnClickListener {
                    // The position is the one captured at this bind, not read at click time.
                    onItemClick?.invoke(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemQpAuthBinding = ItemQpAuthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
