/*
 * Bottom dialog listing sort options. Tapping a row only changes the adapter's highlight. The
 * choice is sent to onSortSelected as an index only when the confirm text is tapped. The close
 * icon dismisses without calling the listener. setOptions fills the rows.
 */
package com.selvarel.chanxuan.module.follow.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.databinding.DialogSortBinding
import com.selvarel.chanxuan.module.order.adapter.ListAdapter
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.BindingDialog

class FollowSortDialog(
    context: Context,
) : BindingDialog<DialogSortBinding>(context, DialogSortBinding::inflate) {

    /**
     * Created through createAdapter on first use in init, so item clicks are wired before display.
     */
    private val adapter: ListAdapter by lazy ( ::createAdapter )

    var onSortSelected: ((Int) -> Unit)? = null

    init {
        binding.sortList.layoutManager = LinearLayoutManager(context)
        binding.sortList.adapter = adapter

        binding.sortCloseIcon.setOnClickListener(this::onCloseClick)
        binding.sortConfirmText.setOnClickListener(this::onConfirmClick)

        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Multiplies before dividing. A 2000 px screen gives 2000 * 3 / 5 = 1200 px.
            height = context.getScreenHeight() * 3 / 5
            gravity = Gravity.BOTTOM
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The adapter is updated before its selected index is read and passed on, and only then
        // does the dialog close.
        adapter.updateSelectedPosition()
        onSortSelected?.invoke(adapter.getSelectedPosition())
        dismiss()
    }

    private fun createAdapter(): ListAdapter {
        val adapter = ListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            handleItemClick(adapter, position)
        }
        return adapter
    }

    private fun handleItemClick(adapter: ListAdapter, position: Int) {
        // Only highlights the row; nothing is reported until confirm.
        adapter.setHighlightPosition(position)
    }

    fun setOptions(data: List<String>){
        adapter.submitList(data)
    }
}
