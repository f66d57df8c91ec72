/*
 * Shows a circular avatar for each authorized account in the list. When an account has info, its
 * avatar_medium image is loaded. When info is null, loadCircle is called with null, so the row is
 * reloaded rather than left with the image from its previous binding. A null item leaves the row
 * untouched.
 */
package com.selvarel.chanxuan.view.dialog.window

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemWindowAvatarBinding
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.glide.loadCircle

class AvatarAdapter : BaseQuickAdapter<AuthAccountResponse, AvatarAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthAccountResponse?) {
        holder.binding.apply {
            item?.let { account ->
                account.info?.let { ivAvatar.loadCircle(it.avatar_medium,true) } ?: ivAvatar.loadCircle(null, true)
            }
        }
    }

    class VH(parent: ViewGroup,
             val binding:ItemWindowAvatarBinding = ItemWindowAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
