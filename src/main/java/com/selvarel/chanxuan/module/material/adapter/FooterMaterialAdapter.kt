/*
 * Shows one fixed footer row in a list. The adapter holds a single item, inflates the footer
 * layout for its holder and binds nothing, so the item's value never changes what appears.
 */
package com.selvarel.chanxuan.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.selvarel.chanxuan.R

class FooterMaterialAdapter : BaseSingleItemAdapter<Any, FooterMaterialAdapter.VH>() {
    class VH(view: View) : RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_footer_view, parent, false
            )
        )
    }

    /**
     * Left empty because the footer layout shows no item data.
     */
    override fun onBindViewHolder(holder: VH, item: Any?) {

    }

}
