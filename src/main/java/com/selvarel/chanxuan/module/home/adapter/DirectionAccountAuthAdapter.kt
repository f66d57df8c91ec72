/*
 * Shows accounts as selectable cards with avatar and nickname. Accounts of type 1 or 3 get a
 * status line with a tappable link that calls onActionClick, and their selection icon is hidden;
 * other accounts show the selection icon instead. Card border and icon image follow each item's
 * isSelected flag, which the caller owns and must change before notifying the adapter.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemDirectionAccountAuthBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import app.text.SpanUtils
import com.selvarel.chanxuan.utils.glide.ImageLoader
import app.text.Range

class DirectionAccountAuthAdapter :
    BaseQuickAdapter<AuthAccountResponse, DirectionAccountAuthAdapter.VH>() {
    var onActionClick: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        val binding = holder.binding

        item?.also {
            ImageLoader.loadImage(binding.ivDirectionAccountAuthAvatar, it.avatar, true)
            binding.tvDirectionAccountAuthName.text = it.nickname
            // Any type other than 1 or 3 yields an empty string, which the check below treats as
            // having no status line.
            val statueText = when (it.type) {
                1 -> {
                    "未授权，前往授权"
                }
                3 -> {
                    "已过期，重新授权"
                }
                else -> {
                    ""
                }
            }

            if (statueText.isNotEmpty()) {
                binding.tvDirectionAccountAuthStatue.visibility = View.VISIBLE
                binding.ivDirectionAccountAuthSelected.visibility = View.GONE

                // Both status strings are eight characters long with the comma at index 3, so the
                // same Range(4, 8) is applied to either; changing a string means rechecking these
                // bounds.
                binding.tvDirectionAccountAuthStatue.text = SpanUtils.createClickSpan(
                    statueText,
                    Range(4, 8),
                    ContextCompat.getColor(context, R.color.colorPrimary),
                    false
                ) {
                    onActionClick?.invoke()
                }

                // LinkMovementMethod is what lets taps on the clickable span reach its handler;
                // without it the text would render but not respond.
                binding.tvDirectionAccountAuthStatue.movementMethod = LinkMovementMethod.getInstance();
            } else {
                binding.tvDirectionAccountAuthStatue.visibility = View.GONE
                binding.ivDirectionAccountAuthSelected.visibility = View.VISIBLE
            }

            // Border and icon are set even when the icon is hidden, so a recycled card never keeps
            // the previous account's look.
            if (it.isSelected) {
                binding.rlDirectionAccountAuth.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                binding.ivDirectionAccountAuthSelected.setImageResource(R.drawable.ic_selected)
            } else {
                binding.rlDirectionAccountAuth.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                binding.ivDirectionAccountAuthSelected.setImageResource(R.drawable.ic_no_selected)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemDirectionAccountAuthBinding = ItemDirectionAccountAuthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
