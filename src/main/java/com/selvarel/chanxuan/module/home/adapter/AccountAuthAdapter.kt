/*
 * Shows authorized accounts as rows with an avatar and nickname, and reports which one was picked
 * through a callback. VH inflates each row and exposes its binding. onBindViewHolder fills that
 * binding from an AuthAccountResponse and wires the select button. The button reports the item's
 * index in items, looked up at click time rather than fixed at bind time.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountAuthBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.glide.loadImage

class AccountAuthAdapter :
    BaseQuickAdapter<AuthAccountResponse, AccountAuthAdapter.VH>() {

    /**
     * Receives the index of the tapped item, or -1 if it is no longer in items; while null, clicks
     * do nothing.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        holder.binding.apply {
            if (item == null) {
                return
            }
            ivAccountAuthAvatar.loadImage(item.info.avatar_medium, true)
            mTvName.text = item.info.nickname
            btnSelect.setOnClickListener {
                // indexOf matches by equals, so if two equal items are present the first one's
                // index is reported.
                onItemSelected?.invoke(items.indexOf(item))
            }
        }
    }

    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_auth, parent, false)) {
        val binding = ItemAccountAuthBinding.bind(itemView)
    }
}
