/*
 * Lists sub-author entries with avatar, name, a position-based badge and a selection check mark. A
 * click on a row is passed out through itemClickListener as the bound position. This adapter never
 * flips isSelected, so the caller must update the item and notify the row for the check mark to
 * change.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemQpSubAuthorBinding
import com.selvarel.chanxuan.net.response.SubKol
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.glide.ImageLoader

class QPSubAuthorAdapter : BaseQuickAdapter<SubKol, QPSubAuthorAdapter.VH>() {

    var itemClickListener : ((position : Int) -> Unit) ?= null


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: SubKol?) {
        holder.binding.run {
            // A null item binds nothing, so the row keeps whatever its views last showed.
            item?.let {
                ImageLoader.loadImage(ivAuthorAvatar, it.kol_avatar, true)
                tvAuthorName.text = it.kol_name

                // Badges depend only on row position: row 0 shows neither, row 1 shows
                // tvAuthorType1, and rows 2 and later show tvAuthorType2.
                when (position) {
                    0 -> {
                        tvAuthorType1.visibility = View.GONE
                        tvAuthorType2.visibility = View.GONE
                    }

                    1 -> {
                        tvAuthorType1.visibility = View.VISIBLE
                        tvAuthorType2.visibility = View.GONE
                    }

                    else -> {
                        tvAuthorType1.visibility = View.GONE
                        tvAuthorType2.visibility = View.VISIBLE
                    }
                }

                // The check icon mirrors the item's isSelected flag at bind time.
                ivAuthorSelected.setImageResource(
                    if (it.isSelected) {
                        R.drawable.ic_selected
                    } else {
                        R.drawable.ic_no_selected
                    }
                )
                // Uses the project's single-click helper rather than setOnClickListener; the
                // reported position is the one captured in this bind.
                clAuthor.setOnSingleClickListener {
                    itemClickListener?.invoke(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemQpSubAuthorBinding = ItemQpSubAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
