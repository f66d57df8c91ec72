/*
 * Dialog listing groups whose selection toggles on tap. A tap flips the item's status between 0
 * and 1 in place. The complete button collects the ids of items with status 1, passes them to
 * onSelected, then dismisses.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.content.Context
import com.selvarel.chanxuan.databinding.DialogAssociateGroupBinding
import com.selvarel.chanxuan.module.home.adapter.AssociateGroupAdapter
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.view.dialog.BindingDialog

class AssociateGroupDialog(
    context: Context,
    groupList: List<GroupResponse>
) : BindingDialog<DialogAssociateGroupBinding>(context, DialogAssociateGroupBinding::inflate) {

    var onSelected: ((associateGroupIds: List<Int>) -> Unit)? = null

    private val adapter by lazy {
        AssociateGroupAdapter().apply {
            // Any non-zero status becomes 0, and 0 becomes 1. Only the tapped row is redrawn.
            clickListener = { pos, item ->
                // 切换选中状态
                val id = if(item.status == 0) 1 else 0
                item.status = id
                notifyItemChanged(pos)
            }
        }
    }

    init {
        binding.rvGroup.adapter = adapter
        adapter.submitList(groupList)

        binding.tvGroupComplete.setOnClickListener { view ->
            view.isClickable = false
            val selectedList = mutableListOf<Int>()
            // Ids keep the adapter's order. If nothing is selected, an empty list is still
            // delivered.
            adapter.items.forEach {
                if (it.status == 1) selectedList.add(it.id)
            }
            onSelected?.invoke(selectedList)
            dismiss()
            // 设置防抖时间
            view.postDelayed({ view.isClickable = true }, 500)
        }
    }
}
