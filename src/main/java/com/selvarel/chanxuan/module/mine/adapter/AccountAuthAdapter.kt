/*
 * Binds authorised-account rows for a RecyclerView through BaseQuickAdapter, showing avatar and
 * nickname, plus a status line with a clickable part for types 1 and 3. The host sets two
 * callbacks: authorizeCallback fires from the clickable status span, and accountSelectCallback
 * fires from tvSettingDel with the row's access_id, author_id and type. A null item leaves the
 * holder as it was.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAccountAuthBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.glide.loadHead
import app.text.SpanUtils

class AccountAuthAdapter: BaseQuickAdapter<AuthAccountResponse, AccountAuthAdapter.VH>() {

    /**
     * Each holder inflates its own ItemAccountAuthBinding by default without attaching it to
     * parent; onCreateViewHolder relies on that default.
     */
    class VH(parent: ViewGroup,val binding: ItemAccountAuthBinding = ItemAccountAuthBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null means taps on tvSettingDel do nothing; the adapter itself never assigns it.
     */
    var accountSelectCallback: ((access_id: Int, author_id: String, type: Int)->Unit)? = null

    var authorizeCallback: (()->Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        holder.binding.apply {
            item?.let {
                ivAccountAuthAvatar.loadHead(it.avatar, true)
                tvAccountAuthName.text = it.nickname
                // Only types 1 and 3 produce text; any other type gives an empty string, which
                // hides the status view below.
                val statusText: CharSequence = when (it.type) {
                    1 -> "未授权，前往授权"
                    3 -> "已过期，重新授权"
                    else -> ""
                }
                if (statusText.isNotEmpty()){
                    tvAccountAuthStatue.isVisible = true
                    // In both status strings the clickable span starts at index 4, the part after
                    // the comma; the movement method set next is what lets the span receive taps.
                    tvAccountAuthStatue.text = SpanUtils.clickSpan(
                        statusText,
                        IntRange(4, 8),
                        ContextCompat.getColor(context, R.color.colorPrimary),
                        false
                    ) {
                        authorizeCallback?.invoke()
                    }
                    tvAccountAuthStatue.movementMethod = LinkMovementMethod.getInstance()
                }else {
                    tvAccountAuthStatue.isVisible = false
                }
                // Re-set on every bind so a recycled holder reports its current item rather than
                // the one it showed before.
                tvSettingDel.setOnClickListener { _ ->
                    accountSelectCallback?.invoke(it.access_id, it.author_id, it.type)
                }
            }
        }
    }
}
