/*
 * Lists text strings, one row each, with a copy control beside every row. Each holder inflates its
 * own view binding when created. Binding writes the string into the title and wires the copy click
 * to the clipboard helper.
 */
package com.selvarel.chanxuan.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.databinding.ItemCreativeInspirationBinding
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.showToast

class InspirationAdapter : BaseQuickAdapter<String, InspirationAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.apply {
            tvCreativeInspirationTitle.text = item
            tvCreativeInspirationCopy.setOnClickListener {
                // The toast appears only when the clipboard helper reports success, and the copied
                // text is the item captured for this row at bind time.
                if (App.curActivity.copyToClipboard(item)) {
                    showToast("复制成功")
                }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemCreativeInspirationBinding = ItemCreativeInspirationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
