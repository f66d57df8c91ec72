/*
 * Shows a simpler row for each DouKeAuthResponse, with name, authority id and a default-marker
 * icon. A tap on the icon hands the whole item to selectListener. The icon reflects only
 * if_default, so the marker moves only after the owner updates the items and rebinds.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAuthListBinding
import com.selvarel.chanxuan.net.response.DouKeAuthResponse

@SuppressLint("SetTextI18n")
class DKAuthListAdapter : BaseQuickAdapter<DouKeAuthResponse, DKAuthListAdapter.VH>() {

    /**
     * Passes the full item instead of a position, so the caller is unaffected by positions
     * shifting after binding.
     */
    var selectListener:((bean:DouKeAuthResponse)->Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: DouKeAuthResponse?
    ) {
        holder.binding.apply {
            if (item==null){
                return
            }
            tvAuthListName.text = item.douke_name
            tvAuthListId.text = "百应id：${item.authority_id}"
            // Only if_default of 1 counts as selected.
            ivAuthListSelected.setImageResource(if (item.if_default==1) R.drawable.ic_selected else R.drawable.ic_no_selected)
            // Click disables the view for 500 ms to avoid repeated taps
            ivAuthListSelected.setOnClickListener {
                // Disabling before the callback drops any second tap within 500 ms; re-enabling
                // happens later on the view's message queue.
                ivAuthListSelected.isClickable = false
                selectListener?.invoke(item)
                ivAuthListSelected.postDelayed({
                    ivAuthListSelected.isClickable = true
                },500)
            }
        }
    }

    class VH(parent:ViewGroup,val binding: ItemAuthListBinding = ItemAuthListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        : RecyclerView.ViewHolder(binding.root)

}
