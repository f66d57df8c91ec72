/*
 * Lists groups with their name and product count and an icon showing whether each is selected. Row
 * 0 always gets its own icon, and the others follow the item's status. Taps on the icon go out
 * through clickListener with the position and item; the adapter never changes status itself, so
 * the caller has to update the item and rebind it for the icon to change.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemAssociateGroupBinding
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener

@SuppressLint("UseSparseArrays")
class AssociateGroupAdapter : BaseQuickAdapter<GroupResponse, AssociateGroupAdapter.VH>() {

    /**
     * Receives the position and the group bound to the tapped row; while it is null, taps are
     * ignored.
     */
    var clickListener: ((position: Int, GroupResponse) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupResponse?) {
        val binding = holder.binding
        item?.let {
            binding.name.text = it.group_name
            binding.count.text = "${it.count} 商品"
            // Position 0 always shows ic_selected2 whatever its status is, yet its icon still
            // sends taps like any other row.
            if (position == 0) {
                // 第一项使用单独的图标
                binding.select.setImageResource(R.drawable.ic_selected2)
            } else {
                // Only status 1 counts as selected; any other value, such as 0 or 2, shows the
                // unselected icon.
                if (item.status == 1) { // 已选中
                    binding.select.setImageResource(R.drawable.ic_selected)
                } else { // 未选中
                    binding.select.setImageResource(R.drawable.ic_no_selected)
                }
            }
            // 选择点击事件
            binding.select.setOnSingleClickListener(500L) {
                clickListener?.invoke(position, item)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAssociateGroupBinding =
            ItemAssociateGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
