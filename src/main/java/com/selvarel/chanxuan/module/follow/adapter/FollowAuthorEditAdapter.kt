/*
 * Lists followed authors in an editable form where rows can be dragged to reorder and each row has
 * a selection icon. The drag helper calls dataMove, which reorders the adapter's own list through
 * move. Selection is not toggled here: the icon only mirrors isSelected at bind time. onSelect
 * reports the tapped row's position so the caller can flip the flag and rebind.
 */
package com.selvarel.chanxuan.module.follow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemFollowAuthorSetting2Binding
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.selvarel.chanxuan.utils.glide.load

class FollowAuthorEditAdapter : BaseQuickAdapter<AuthorResponse, FollowAuthorEditAdapter.VH>(),
    DragAndSwipeDataCallback {

    class VH(
        parent: ViewGroup,
        val binding: ItemFollowAuthorSetting2Binding = ItemFollowAuthorSetting2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun dataRemoveAt(position: Int) {
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    /**
     * Gets the position captured at bind time. With no callback set, taps on the icon do nothing.
     */
    var onSelect: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthorResponse?) {
        holder.binding.run {
            item?.let {
                authorImage.load(it.avatar, true)
                authorNameText.text = it.author_name
                if (it.isSelected) {
                    selectIcon.setImageResource(R.drawable.ic_selected)
                } else {
                    selectIcon.setImageResource(R.drawable.ic_no_selected)
                }
                selectIcon.setOnClickListener {
                    onSelect?.invoke(position)
                }
            }
        }
    }
}
