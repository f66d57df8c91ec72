/*
 * Shows the entries of a string map as a list in a top dialog and reports the one picked. populate
 * splits the map into index-aligned key and value lists, shows the keys and sizes the window.
 * Tapping a row marks it selected, calls onItemSelected with the position, key and value, and then
 * dismisses the dialog.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.databinding.DialogTopSortBinding
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.utils.getScreenHeight

/**
 * Description 排序 dialog
 *
 */
class SortTopDialog(context: Context) :
    BaseTopDialog<DialogTopSortBinding>(context, DialogTopSortBinding::inflate) {

    /**
     * Only populate reads this, so set it before calling populate to pre-select a row.
     */
    var selectedPosition = 0
    var onItemSelected: ((Int, String, String) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    private val adapter: ListAdapter by lazy { createAdapter() }
    private val keys = mutableListOf<String>()
    private val values = mutableListOf<String>()

    init {
        binding.sortList.layoutManager = LinearLayoutManager(context)
        binding.sortList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.updateSelectedPosition(position)
            onItemSelected?.invoke(position, keys[position], values[position])
            dismiss()
        }
    }

    private fun createAdapter() = ListAdapter().apply {
        setOnItemClickListener { _, _, position -> setHighlightPosition(position) }
    }

    /**
     * onDismissListener runs after every dismissal, including the one that follows a row tap.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.invoke()
    }

    fun selectPosition(position: Int) {
        adapter.updateSelectedPosition(position)
    }

    fun populate(data: Map<String, String>) {
        adapter.setSelectedPosition(selectedPosition)
        data.entries.forEach {
            keys.add(it.key)
            values.add(it.value)
        }
        adapter.submitList(keys)
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // More than six entries cap the height at half the screen, e.g. seven entries on a
            // 2000 px tall screen give 1000 px. Six or fewer entries wrap the content.
            if (keys.size > 6) {
                height = context.getScreenHeight() / 2
            } else {
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
