/*
 * Shows a bottom dialog listing six fixed hourly push frequencies. Tapping a row stores its index
 * in selectedPosition and highlights that row in the adapter. Save passes the index to the
 * adapter, calls onFrequencySelected with the index and its label when the index is valid, then
 * dismisses. Close dismisses without the callback. Callers can preset the highlight through
 * selectPosition.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.databinding.DialogPushFrequencyBinding
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.BindingDialog

class PushFrequencyDialog(context: Context) :
    BindingDialog<DialogPushFrequencyBinding>(context, DialogPushFrequencyBinding::inflate) {

    /**
     * Gets the saved index and its label, so index 2 gives "3小时/1次".
     */
    var onFrequencySelected: ((Int, String) -> Unit)? = null
    private val adapter by lazy {
        ListAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                selectedPosition = pos
                setHighlightPosition(selectedPosition)
            }
        }
    }
    /**
     * -1 means no choice yet, and save then skips the callback.
     */
    private var selectedPosition = -1

    init {
        binding.rvPushFrequency.layoutManager = LinearLayoutManager(context)
        binding.rvPushFrequency.adapter = adapter
        val items = listOf(
            "1小时/1次", "2小时/1次", "3小时/1次",
            "4小时/1次", "5小时/1次", "6小时/1次"
        )
        // 提交数据到Adapter
        adapter.submitList(items)
        binding.ivPushFrequencyClose.setOnClickListener { dismiss() }
        binding.tvOrderSettingSave.setOnClickListener {
            adapter.updateSelectedPosition(selectedPosition)
            // Keeps -1 from indexing items, although the adapter update above still runs with it.
            if (selectedPosition in items.indices) {
                onFrequencySelected?.invoke(selectedPosition, items[selectedPosition])
            }
            dismiss()
        }
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Three quarters of screen height, so a 2400 px screen gives 1800 px.
        window?.attributes?.height = (context.getScreenHeight()) * 3 / 4
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    fun selectPosition(position: Int) {
        // 0..5 matches the six items. Out-of-range input clears the highlight but keeps the
        // earlier selectedPosition, which save still uses.
        if (position in 0..5) {
            selectedPosition = position
            adapter.setHighlightPosition(selectedPosition)
        } else {
            // 位置无效，取消高亮
            adapter.setHighlightPosition(-1)
        }
    }
}
