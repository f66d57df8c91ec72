/*
 * Binds promotion entries into rows that show the site name and pid, mark the entry whose
 * if_default is 1 with the selected icon, and hide the edit icon when if_cx is true. Taps are not
 * handled here but forwarded to the two callbacks the host assigns. Each icon turns off its own
 * clicks for 500 ms after a tap, so a quick double tap fires one callback.
 */
package com.selvarel.chanxuan.module.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ItemPromotionalBinding
import com.selvarel.chanxuan.net.response.PromotionResponse

/**
 * description: 推广列表适配器
 */
class PromotionalListAdapter : BaseQuickAdapter<PromotionResponse, PromotionalListAdapter.VH>() {
    /**
     * Receives the adapter position and item, and only for rows that are not already the default;
     * while it is null, select taps do nothing.
     */
    var selectCallback: ((index: Int, response: PromotionResponse) -> Unit)? = null
    var editCallback: ((response: PromotionResponse) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PromotionResponse?) {
        val binding: ItemPromotionalBinding = holder.binding
        item?.let {
            with(binding) {
                tvPromotionalName.text = item.site_name
                tvPromotionalId.text = "推广位id：${item.pid}"
                // 1为己选
                ivPromotionalSelect.setImageResource(if (item.if_default == 1) R.drawable.ic_selected else R.drawable.ic_no_selected)
                // Rows with if_cx true hide the edit icon, so editCallback can only fire for rows
                // where it is false.
                ivPromotionalEdit.isVisible = !item.if_cx

                ivPromotionalSelect.setOnClickListener {
                    // Clicks are turned off before the callback runs and turned back on by a
                    // message posted to the view 500 ms later, which debounces repeated taps.
                    it.isClickable = false
                    if (item.if_default != 1) {// 未选中则通知外层更新
                        selectCallback?.invoke(position, item)
                    }
                    it.postDelayed({ it.isClickable = true }, 500)
                }
                // 编辑
                ivPromotionalEdit.setOnClickListener {
                    it.isClickable = false
                    editCallback?.invoke(item)
                    it.postDelayed({ it.isClickable = true }, 500)
                }

            }
        }
    }

    /**
     * The binding defaults to a fresh inflation against parent without attaching, so RecyclerView
     * adds the root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemPromotionalBinding = ItemPromotionalBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
