/*
 * Shows a top-anchored dialog of dates in a five-column grid with 10dp spacing. Tapping a date
 * highlights it, passes its position to onDateSelected and closes the dialog. setDates loads the
 * list and sizes the window. selectDate only moves the highlight and does not fire the callback.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.ViewGroup
import com.selvarel.chanxuan.databinding.DialogQpDateBinding
import com.selvarel.chanxuan.module.qiepian.adapter.QPDateAdapter
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.GridSpaceItemDecoration
import com.selvarel.chanxuan.view.dialog.BaseTopDialog

class QPDateDialog(context: Context) :
    BaseTopDialog<DialogQpDateBinding>(context, DialogQpDateBinding::inflate) {

    var onDateSelected: ((index: Int) -> Unit)? = null
    private val adapter by lazy { createAdapter() }

    init {
        binding.rvQpDate.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(context, 5)
        binding.rvQpDate.adapter = adapter
        binding.rvQpDate.addItemDecoration(
            GridSpaceItemDecoration(
                5,
                10f.dpToPxFloat().toInt(),
                10f.dpToPxFloat().toInt()
            )
        )

        adapter.itemClickListener = { index ->
            handleDateSelected(index)
        }
    }

    private fun createAdapter() = QPDateAdapter()

    private fun handleDateSelected(position: Int) {
        // The highlight is set on the same adapter before dismissing, so the dialog still marks
        // this position when shown again.
        adapter.setSelectedPosition(position)
        onDateSelected?.invoke(position)
        dismiss()
    }

    fun selectDate(index: Int) {
        adapter.setSelectedPosition(index)
    }

    fun setDates(dateList: List<String>) {
        adapter.submitList(dateList)
        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // More than 20 dates means more than four rows of five. For example, 21 dates fill
            // five rows and the window is capped at half the screen height, while 20 or fewer
            // dates let the window wrap its content.
            height = if (dateList.size > 20) {
                context.getScreenHeight() / 2
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
