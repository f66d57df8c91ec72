/*
 * Shows a list of tag strings and tracks which positions are selected, in either single-select or
 * multi-select mode. Selection is kept in selectedItems, keyed by adapter position, and
 * onBindViewHolder reads it to set each tag's selected state. A tap only reports the position
 * through onSelectListener. Selection changes only through toggleSelection, removeItem and
 * clearSelection, and each of them asks RecyclerView to rebind.
 */
package com.selvarel.chanxuan.module.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.databinding.ItemSelectProductTagBinding
import com.selvarel.chanxuan.utils.setOnSingleClickListener

class SelectProductTagAdapter2: BaseQuickAdapter<String, SelectProductTagAdapter2.VH>(){
    /**
     * Maps each selected position to its tag string; a position counts as selected exactly when it
     * has an entry here.
     */
    val selectedItems by lazy { SparseArray<String>() }

    fun removeItem(pos: Int){
        selectedItems.remove(pos)
        notifyItemChanged(pos)
    }

    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns whether pos ends up selected. Multi-select flips pos: with {1,3} selected, toggling
     * 3 leaves {1} and returns false. Single-select clears everything and then selects pos, so
     * tapping an already selected tag keeps it selected and returns true.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(pos: Int,multiSelect:Boolean=false):Boolean {
        return if(multiSelect){
            selectedItems[pos] ?: run{
                selectedItems.put(pos, getItem(pos))
                notifyDataSetChanged()
                return true
            }
            selectedItems.remove(pos)
            notifyDataSetChanged()
            return false
        }else{
            selectedItems.clear()
            selectedItems.put(pos, getItem(pos))
            notifyDataSetChanged()
            return true
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.tvSelectProductTag.text = item
        holder.binding.tvSelectProductTag.isSelected = selectedItems[position] != null
        holder.binding.tvSelectProductTag.setOnSingleClickListener {
            // Passes the position captured when this row was bound.
            onSelectListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
    class VH(
        parent: ViewGroup,
        val binding: ItemSelectProductTagBinding = ItemSelectProductTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
    var onSelectListener:((Int)->Unit)?=null
}
