/*
 * Supplies a single header row inflated from item_head_view. The item value is never read, so the
 * header always looks the same.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.selvarel.chanxuan.R

class HeaderAdapter : BaseSingleItemAdapter<Any, HeaderAdapter.VH>() {
    class VH(view: View): RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_head_view, parent, false))
    }


    /**
     * Left empty because nothing in the layout depends on data.
     */
    override fun onBindViewHolder(holder: VH, item: Any?) {
    }


}
