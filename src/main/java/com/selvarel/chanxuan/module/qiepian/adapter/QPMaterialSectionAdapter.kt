/*
 * Shows section names as a multi-select list. Selection is kept inside the adapter as a
 * SparseArray keyed by adapter position, with the item as the value. Taps toggle entries. The
 * owner can replace the whole selection, clear it, or read it back.
 */
package com.selvarel.chanxuan.module.qiepian.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.putAll
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemQpMaterialSectionTypeBinding
import com.selvarel.chanxuan.net.response.AiFragmentCategory

class QPMaterialSectionAdapter : BaseQuickAdapter<AiFragmentCategory, QPMaterialSectionAdapter.VH>() {

    /**
     * Keys are row positions, so a selection points to a row by index and not by item identity.
     */
    private val selectedItems: SparseArray<AiFragmentCategory> = SparseArray()

    private val cachedItems: SparseArray<AiFragmentCategory> = SparseArray()

    /**
     * Copies the given mappings into the adapter's own array and rebinds every row.
     */
    fun replaceSelection(selectArray: SparseArray<AiFragmentCategory>){
        selectedItems.clear()
        selectedItems.putAll(selectArray)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedItems.clear()
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * Returns the live internal array, so changes made by a caller also change what the adapter
     * shows after its next bind.
     */
    fun getSelectedItems(): SparseArray<AiFragmentCategory> = selectedItems

    class VH(parent: ViewGroup, val binding: ItemQpMaterialSectionTypeBinding =
                 ItemQpMaterialSectionTypeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val holder = VH(parent)

        // Toggle the clicked section in the selection
        holder.itemView.setOnClickListener {
            // The position is read at tap time, because the listener is attached once per holder
            // and the holder is reused across positions.
            if (selectedItems.indexOfKey(holder.bindingAdapterPosition) >= 0) {
                selectedItems.remove(holder.bindingAdapterPosition)
            } else {
                selectedItems.put(holder.bindingAdapterPosition,
                    getItem(holder.bindingAdapterPosition))
            }
            notifyItemChanged(holder.bindingAdapterPosition)
        }

        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AiFragmentCategory?) {
        val binding = holder.binding
        binding.tvName.text = item?.name
        // The selected state drives the text view's selector styling.
        binding.tvName.isSelected = (selectedItems.indexOfKey(position) >= 0)
    }
}
