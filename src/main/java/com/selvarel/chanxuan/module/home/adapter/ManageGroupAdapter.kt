/*
 * Binds each group item to a row showing its group name and product count, and wires an edit
 * button and a delete button to caller-supplied callbacks. The edit button reports the row's
 * current adapter position, while the delete button reports the group object captured when the row
 * was bound. As a drag-and-swipe data callback, a move swaps the two entries in the adapter's
 * list.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemManageGroupBinding
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback

class ManageGroupAdapter : BaseQuickAdapter<GroupResponse, ManageGroupAdapter.VH>(), DragAndSwipeDataCallback {

    /**
     * The binding is inflated from the parent's context with attachToRoot false, because the
     * RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemManageGroupBinding = ItemManageGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    var editCallback:((Int)->Unit)? = null
    /**
     * Receives the GroupResponse itself rather than an index, so the receiver does not need to
     * look it up.
     */
    var deleteCallback:((GroupResponse)->Unit)? = null
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupResponse?) {
        with(holder.binding) {
            item?.also {
                tvGroupName.text = it.group_name
                tvProductCount.text = "${it.count} 商品"

                //修改
                ivGroupEdit.setOnSingleClickListener {
                    // Passes the adapter position as it is at click time, not the item, so the
                    // receiver has to look the group up by index.
                    val current = holder.bindingAdapterPosition
                    // bindingAdapterPosition is NO_POSITION while the holder is being removed or
                    // has a pending update, so such a click is ignored.
                    if (current != RecyclerView.NO_POSITION) {
                        editCallback?.invoke(current)
                    }
                }
                //删除
                tvGroupDelete.setOnSingleClickListener {
                    deleteCallback?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun dataRemoveAt(position: Int) {

    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        // swap exchanges the two entries in place; for example, moving from 0 to 1 in [A, B, C]
        // gives [B, A, C].
        swap(fromPosition, toPosition)
    }
}
