/*
 * Shows a list of auth records in a dialog 3/5 of the screen tall, lets the user pick one and
 * reports the pick on confirm. showAuthList seeds the selection with the first record whose
 * if_default is 1 and hands the list to the adapter. Tapping a row marks it as default, clears the
 * flag on the others and makes it the selection. Confirm passes the current selection to
 * onAuthSelected and then dismisses, so the callback must be set before the user confirms.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.databinding.DialogDkAuthListBinding
import com.selvarel.chanxuan.module.mine.adapter.DKAuthListAdapter
import com.selvarel.chanxuan.net.response.DouKeAuthResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.BindingDialog

class DKAuthListDialog(context: Context) : BindingDialog<DialogDkAuthListBinding>(
    context, DialogDkAuthListBinding::inflate
) {

    private var selectedAuth: DouKeAuthResponse? = null
    var onAuthSelected: ((auth: DouKeAuthResponse) -> Unit)? = null

    /**
     * Rows are matched by identifying, so every row that shares the tapped row's identifying is
     * marked. The whole list is redrawn because the flags change in place on the same item
     * objects.
     */
    val adapter by lazy {
        DKAuthListAdapter().apply {
            selectListener = {
                this@apply.items.forEach { item ->
                    if (item.identifying == it.identifying) {
                        item.if_default = 1
                    } else {
                        item.if_default = 0
                    }
                }
                selectedAuth = it
                this.notifyDataSetChanged()
            }
        }
    }

    init {
        binding.apply {
            ivAccountAuthListClose.setOnClickListener(this@DKAuthListDialog::onCancelClick)
            tvDkAuthConfirm.setOnClickListener(this@DKAuthListDialog::onConfirmClick)

            rvDkAuthList.adapter = adapter
            rvDkAuthList.layoutManager = LinearLayoutManager(context)
        }

        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, a 2000 px tall screen gives a dialog 1200 px tall.
            height = context.getScreenHeight() * 3 / 5
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // If the list had no default and no row was tapped, confirm only dismisses.
        selectedAuth?.let {
            onAuthSelected?.invoke(it)
        }
        dismiss()
    }

    fun showAuthList(data: List<DouKeAuthResponse>) {
        // When several records are default, the first one wins. When none is, selectedAuth keeps
        // any value left from an earlier call.
        data.filter {
            it.if_default == 1
        }.let {
            if (it.isNotEmpty()) {
                selectedAuth = it.first()
            }
        }

        binding.apply {
            adapter.submitList(data)
        }
    }
}
