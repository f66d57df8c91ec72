/*
 * Renders a list of instruction entries, each with an optional numbered title and text plus one or
 * two local drawable images. Each row's number comes from its position. The divider view under a
 * row is hidden only on the last row, judged from itemCount at bind time.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemQpAuthImageBinding

class QpAuthImageAdapter : BaseQuickAdapter<QpAuthImageAdapter.QpAuthImageBean, QpAuthImageAdapter.VH>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: QpAuthImageBean?) {
        holder.binding.run {
            item?.let {
                // An empty title hides the number, title and content together, leaving only the
                // images.
                if (it.title.isEmpty()) {
                    tvQpAuthImagePosition.visibility = View.GONE
                    tvQpAuthImageTitle.visibility = View.GONE
                    tvQpAuthImageContent.visibility = View.GONE
                } else {
                    tvQpAuthImagePosition.visibility = View.VISIBLE
                    tvQpAuthImageTitle.visibility = View.VISIBLE
                    tvQpAuthImageContent.visibility = View.VISIBLE
                    // Numbering is one-based: position 0 shows "1".
                    tvQpAuthImagePosition.text = (position + 1).toString()
                    tvQpAuthImageTitle.text = it.title
                    tvQpAuthImageContent.text = it.content
                }
                // coverList must hold at least one resource id; an empty list throws
                // IndexOutOfBoundsException here.
                ivQpAuthImage1.setImageResource(it.coverList[0])

                // Only the first two ids are shown; any further entries are ignored.
                if (it.coverList.size > 1) {
                    ivQpAuthImage2.visibility = View.VISIBLE
                    ivQpAuthImage2.setImageResource(it.coverList[1])
                } else {
                    ivQpAuthImage2.visibility = View.GONE
                }

                // With 3 items, position 2 is last and gets no divider; positions 0 and 1 keep it.
                if (position == itemCount - 1) {
                    viewQpAuthImage.visibility = View.GONE
                } else {
                    viewQpAuthImage.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * coverList holds drawable resource ids passed straight to setImageResource; content is a
     * CharSequence so styled text can be shown.
     */
    data class QpAuthImageBean(
        val title: String,
        val content: CharSequence,
        val coverList: List<Int>
    )

    class VH(
        parent: ViewGroup,
        val binding: ItemQpAuthImageBinding = ItemQpAuthImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
